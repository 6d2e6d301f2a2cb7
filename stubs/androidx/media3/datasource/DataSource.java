// Stand-in for the media library's data source, read through an extractor input.
package androidx.media3.datasource;

public interface DataSource {
}
