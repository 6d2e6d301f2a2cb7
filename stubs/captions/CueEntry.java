// Stand-in for the media library's cue with its start and end times in microseconds.
package captions;

import cues.TextCue;

public class CueEntry {
    public final TextCue cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public CueEntry(TextCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
