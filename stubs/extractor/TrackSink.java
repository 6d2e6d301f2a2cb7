// Stand-in for the media library's track output.
package extractor;

public interface TrackSink {
}
