package app.scheduling;

import static org.junit.Assert.*;

import androidx.media3.exoplayer.source.V_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import captions.CueEntry;
import cues.TextCue;
import extractor.ExtractorInputImpl;
import extractor.MediaExtractor;
import extractor.OutputSink;
import extractor.SeekIndex;
import extractor.TrackSink;
import media.UnrecognizedFormatException;
import subtitle.SubtitleTrackOutput;

/** Kind 14 picks an extractor by sniffing; kind 18 wraps text tracks; kind 26 times overlapping cues. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private final V_2 holder = new V_2();

    /** Sniffs as told: true, false, null for end of input, or a move of the read position. */
    static class Extractor implements MediaExtractor {
        final Object sniff;
        final List<V_2> inits = new ArrayList<>();

        Extractor(Object sniff) { this.sniff = sniff; }

        public boolean sniff(ExtractorInputImpl input) throws EOFException {
            assertEquals(0, input.peekPosition);
            input.peekPosition = 4;
            if (sniff == null) throw new EOFException();
            if (sniff instanceof Long) input.position = (Long) sniff;
            return Boolean.TRUE.equals(sniff);
        }

        public Object getUnderlying() { return this; }

        public void init(V_2 positionHolder) { inits.add(positionHolder); }
    }

    private static JobSchedulerHelper media(MediaExtractor... extractors) {
        int[] calls = {0};
        return new JobSchedulerHelper((uri, headers) -> {
            assertEquals(1, ++calls[0]);
            return extractors;
        });
    }

    @Test
    public void firstSniffingExtractorIsKeptAcrossInits() throws Exception {
        Extractor no = new Extractor(false), yes = new Extractor(true), after = new Extractor(true);
        JobSchedulerHelper media = media(new Extractor(null), no, yes, after);
        assertEquals(-1, media.getPosition());
        media.init(null, null, null, 0, 100, holder);
        media.init(null, null, null, 40, 100, holder);
        assertEquals(40, media.getPosition());
        assertEquals(List.of(holder), yes.inits);
        assertEquals(List.of(), after.inits);
        Extractor only = new Extractor(false);
        media(only).init(null, null, null, 0, 100, holder);
        assertEquals(List.of(holder), only.inits);
    }

    @Test
    public void noRecognisedFormatNamesTheExtractorsTried() {
        Extractor no = new Extractor(false);
        UnrecognizedFormatException e = assertThrows(UnrecognizedFormatException.class,
                () -> media(no, new Extractor(null)).init(null, null, null, 0, 100, holder));
        assertEquals(List.of(no), e.failures);
        assertTrue(e.getMessage().contains("Extractor"));
        assertEquals(List.of(), assertThrows(UnrecognizedFormatException.class,
                () -> media().init(null, null, null, 0, 100, holder)).failures);
        assertThrows(IllegalStateException.class,
                () -> media(new Extractor(7L), new Extractor(true)).init(null, null, null, 0, 100, holder));
    }

    @Test
    public void textTracksAreWrappedOncePerId() {
        List<String> calls = new ArrayList<>();
        TrackSink video = new TrackSink() {}, text = new TrackSink() {};
        OutputSink out = new OutputSink() {
            public TrackSink track(int id, int type) { calls.add("track " + id); return type == 3 ? text : video; }
            public void seekMap(SeekIndex seekIndex) { calls.add("seekMap"); }
            public void endTracks() { calls.add("end"); }
        };
        JobSchedulerHelper subtitles = new JobSchedulerHelper(out, null);
        assertSame(video, subtitles.track(1, 2));
        SubtitleTrackOutput wrapped = (SubtitleTrackOutput) subtitles.track(2, 3);
        assertSame(text, wrapped.delegate);
        assertSame(wrapped, subtitles.track(2, 3));
        assertNotSame(wrapped, subtitles.track(3, 3));
        subtitles.seekMap(new SeekIndex() {});
        subtitles.endTracks();
        assertEquals(List.of("track 1", "track 2", "track 3", "seekMap", "end"), calls);
    }

    private static CueEntry cue(String text, float line, long start, long end) {
        return new CueEntry(new TextCue(text, line, 0), start, end);
    }

    private static List<String> texts(List<TextCue> cues) {
        List<String> texts = new ArrayList<>();
        for (TextCue cue : cues) texts.add(cue.text + "@" + cue.line + "/" + cue.lineType);
        return texts;
    }

    @Test
    public void cueTimesAndActiveCues() {
        float unset = -Float.MAX_VALUE;
        ArrayList<CueEntry> cues = new ArrayList<>(List.of(cue("late", unset, 2, 3), cue("top", 0.1f, 0, 5), cue("early", unset, 0, 5)));
        JobSchedulerHelper subtitle = new JobSchedulerHelper(cues);
        cues.clear();
        assertEquals(6, subtitle.eventCount());
        long[] times = new long[6];
        for (int i = 0; i < 6; i++) times[i] = subtitle.eventTime(i);
        assertArrayEquals(new long[] {0, 0, 2, 3, 5, 5}, times);
        assertEquals(2, subtitle.nextEventIndex(1));
        assertEquals(2, subtitle.nextEventIndex(2));
        assertEquals(4, subtitle.nextEventIndex(4));
        assertEquals(-1, subtitle.nextEventIndex(6));
        assertThrows(IllegalArgumentException.class, () -> subtitle.eventTime(-1));
        assertThrows(IllegalArgumentException.class, () -> subtitle.eventTime(6));
        assertEquals(List.of("top@0.1/0", "early@-1.0/1", "late@-2.0/1"), texts(subtitle.cuesAt(2)));
        assertEquals(List.of("top@0.1/0", "early@-1.0/1"), texts(subtitle.cuesAt(3)));
        assertEquals(List.of(), subtitle.cuesAt(5));
    }
}
