// Stand-in for the media library's text track output that parses subtitles before handing them on.
package subtitle;

import extractor.TrackSink;

public class SubtitleTrackOutput implements TrackSink {
    public final TrackSink delegate;
    public final ParserFactory parsers;

    public SubtitleTrackOutput(TrackSink delegate, ParserFactory parsers) {
        this.delegate = delegate;
        this.parsers = parsers;
    }
}
