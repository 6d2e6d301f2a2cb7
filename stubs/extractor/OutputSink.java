// Stand-in for the media library's extractor output: tracks, a seek map and the end of tracks.
package extractor;

public interface OutputSink {
    TrackSink track(int id, int type);

    void seekMap(SeekIndex seekIndex);

    void endTracks();
}
