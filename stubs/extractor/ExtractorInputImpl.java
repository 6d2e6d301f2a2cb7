// Stand-in for the media library's extractor input: a source with a read position and a peek position.
package extractor;

import androidx.media3.datasource.DataSource;

public class ExtractorInputImpl {
    public final DataSource source;
    public final long length;
    public long position;
    public int peekPosition;

    public ExtractorInputImpl(DataSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }
}
