/*
 * Tests JobSchedulerHelper in the roles its constructors select. As an image source it reports
 * type and bitmap from a buffer, a stream or a file descriptor. It also transcodes drawables to
 * bytes, picks a media extractor by sniffing, wraps text tracks for subtitles and builds a cue
 * timeline. JUnit makes a new instance per test, so the parsers list and the array pool are fresh
 * each time. Nested Extractor fakes record init calls and control what sniffing reports.
 */
package app.scheduling;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.*;
import android.os.ParcelFileDescriptor;
import androidx.media3.exoplayer.source.V_2;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;

import bufferutil.SourceStream;
import captions.CueEntry;
import common.BitmapBytesTranscoder;
import cues.TextCue;
import engine.LoadedResource;
import extractor.*;
import gif.AnimatedGifDrawable;
import imageload.HeaderParser;
import media.UnrecognizedFormatException;
import memory.*;
import subtitle.SubtitleTrackOutput;
import transcode.GifBytesTranscoder;

/** Images (kinds 7, 8, 9: a 2x1 PNG, a 1x1 GIF), transcode, extractors (14), text tracks (18), cues (26). */
@RunWith(RobolectricTestRunner.class)
public class MediaImagesTest {
    /**
     * Fixed image bytes kept inline so the tests need no resource files. The tests rely only on
     * the PNG decoding two pixels wide and on the GIF being detected as GIF and passed through
     * unchanged.
     */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAAD0lEQVR4nGP4z8DA8J8BAAf/Af8Bf4mnAAAAAElFTkSuQmCC");
    static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");
    /**
     * Mutable because one test puts a second parser at the front.
     */
    private final ArrayList<Object> parsers = new ArrayList<>(List.of(new HeaderParser()));
    private final ArrayBufferPool pool = new ArrayBufferPool();

    @Test
    public void bufferAndStreamAreReadFromTheirStartEachTime() throws Exception {
        // The buffer starts at position 10, yet the type is still PNG, so the helper reads from
        // the buffer's start and not from its current position.
        ByteBuffer buffer = ByteBuffer.wrap(PNG).position(10);
        JobSchedulerHelper image = new JobSchedulerHelper(buffer, parsers, null, 7);
        assertEquals(ImageType.PNG, image.getImageType());
        assertEquals(2, image.decodeBitmap(new BitmapFactory.Options()).getWidth());
        // With no parsers there is nothing to detect the header, so the type is UNKNOWN even for
        // valid PNG bytes.
        assertEquals(ImageType.UNKNOWN, new JobSchedulerHelper(ByteBuffer.wrap(PNG), List.of(), null, 7).getImageType());
        image = new JobSchedulerHelper(new SourceStream(new ByteArrayInputStream(PNG)), parsers, pool);
        assertEquals(ImageType.PNG, image.getImageType());
        // Asking twice gives the same answer, and a bitmap still decodes afterwards, so the stream
        // is rewound between reads.
        assertEquals(ImageType.PNG, image.getImageType());
        assertEquals(2, image.decodeBitmap(new BitmapFactory.Options()).getWidth());
        assertThrows(NullPointerException.class, () -> new JobSchedulerHelper(new SourceStream(null), parsers, null));
    }

    @Test
    public void descriptorGetsAPooledStreamPerParser() throws Exception {
        File file = File.createTempFile("image", ".gif");
        Files.write(file.toPath(), GIF);
        parsers.add(0, new HeaderParser());
        JobSchedulerHelper image = new JobSchedulerHelper(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), parsers, pool);
        assertEquals(ImageType.GIF, image.getImageType());
        assertEquals(ImageType.GIF, image.getImageType());
        // Asking the pool for a 1-byte array returns a 64 KiB one, so the helper returned a buffer
        // of that size after reading the descriptor.
        assertEquals(64 * 1024, pool.get(1).length);
        // The file is rewritten under the same descriptor. The new results show that each call
        // reads the file again instead of caching the first answer.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        assertEquals(ImageType.UNKNOWN, image.getImageType());
        Files.write(file.toPath(), PNG);
        assertEquals(2, image.decodeBitmap(new BitmapFactory.Options()).getWidth());
    }

    @Test
    public void transcodesBitmapsAndGifsToBytes() {
        List<Bitmap> pooled = new ArrayList<>();
        JobSchedulerHelper transcoder = new JobSchedulerHelper((BitmapStore) pooled::add, new BitmapBytesTranscoder(), new GifBytesTranscoder(), 10);
        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        // Encoding the bitmap drawable gives non-empty bytes and hands the bitmap to the store, so
        // its memory can be reused.
        LoadedResource bytes = transcoder.transcode(() -> new BitmapDrawable(null, bitmap), null);
        assertTrue(((byte[]) bytes.get()).length > 0);
        assertEquals(List.of(bitmap), pooled);
        assertArrayEquals(GIF, (byte[]) transcoder.transcode(() -> new AnimatedGifDrawable(GIF), null).get());
        // A drawable that is neither a bitmap nor a GIF gives null instead of throwing.
        assertNull(transcoder.transcode(ColorDrawable::new, null));
    }

    /**
     * Shared position holder; extractors record it when initialised.
     */
    private final V_2 holder = new V_2();

    /** Sniffs true, false, null for end of input, or a Long it moves the read position to. */
    static class Extractor implements MediaExtractor {
        /**
         * Object rather than boolean so that one field can say match, no match, end of input
         * (null) or move the read position (a Long).
         */
        final Object sniff;
        final List<V_2> inits = new ArrayList<>();

        Extractor(Object sniff) { this.sniff = sniff; }

        public boolean sniff(ExtractorInputImpl input) throws EOFException {
            // Each extractor must see the peek position at 0. Setting it to 4 dirties it, so if
            // the helper did not reset it before the next sniff, the next extractor's check would
            // fail.
            assertEquals(0, input.peekPosition);
            input.peekPosition = 4;
            if (sniff == null) throw new EOFException();
            if (sniff instanceof Long) input.position = (Long) sniff;
            return Boolean.TRUE.equals(sniff);
        }

        public Object getUnderlying() { return this; }

        public void init(V_2 positionHolder) { inits.add(positionHolder); }
    }

    private void init(long position, MediaExtractor... extractors) throws Exception {
        // Builds a helper whose factory returns the given extractors, then initialises it at the
        // given position with a length of 100.
        new JobSchedulerHelper((uri, headers) -> extractors).init(null, null, null, position, 100, holder);
    }

    @Test
    public void firstSniffingExtractorIsKept() throws Exception {
        Extractor yes = new Extractor(true), after = new Extractor(true), only = new Extractor(false);
        // Sniffing goes in order. End of input and a false answer are both skipped, yes is chosen,
        // and after is never sniffed or initialised.
        JobSchedulerHelper media = new JobSchedulerHelper((uri, headers) -> new MediaExtractor[] {new Extractor(null), new Extractor(false), yes, after});
        assertEquals(-1, media.getPosition());
        media.init(null, null, null, 0, 100, holder);
        // The second init reuses the chosen extractor without sniffing or initialising it again,
        // yet it moves the position to 40.
        media.init(null, null, null, 40, 100, holder);
        assertEquals(40, media.getPosition());
        assertEquals(List.of(holder), yes.inits);
        assertEquals(List.of(), after.inits);
        // A lone extractor is initialised even though its sniff answers false.
        init(0, only);
        assertEquals(List.of(holder), only.inits);
    }

    @Test
    public void unrecognisedInputNamesTheExtractorsTried() {
        Extractor no = new Extractor(false);
        // Only the extractor that answered false is listed; the one that hit end of input is not.
        // The message names the extractor class.
        UnrecognizedFormatException e = assertThrows(UnrecognizedFormatException.class, () -> init(0, no, new Extractor(null)));
        assertEquals(List.of(no), e.failures);
        assertTrue(e.getMessage().contains("Extractor"));
        assertEquals(List.of(), assertThrows(UnrecognizedFormatException.class, () -> init(0)).failures);
        // Moving the read position during a sniff is refused with IllegalStateException before the
        // later matching extractor can be chosen.
        assertThrows(IllegalStateException.class, () -> init(0, new Extractor(7L), new Extractor(true)));
    }

    @Test
    public void textTracksAreWrappedOncePerId() {
        List<Object> calls = new ArrayList<>();
        JobSchedulerHelper subtitles = new JobSchedulerHelper(new OutputSink() {
            public TrackSink track(int id, int type) { return new TrackSink() {}; }
            public void seekMap(SeekIndex seekIndex) { calls.add(seekIndex); }
            public void endTracks() { calls.add("end"); }
        }, null);
        // Track type 2 is passed through unwrapped, while type 3 is wrapped. The same id returns
        // the cached wrapper, and a new id gets a new one.
        assertFalse(subtitles.track(1, 2) instanceof SubtitleTrackOutput);
        TrackSink text = subtitles.track(2, 3);
        assertSame(text, subtitles.track(2, 3));
        assertNotSame(text, subtitles.track(3, 3));
        subtitles.seekMap(null);
        subtitles.endTracks();
        // The seek map and the end of tracks are forwarded to the wrapped sink, in that order,
        // including a null seek map.
        assertEquals(Arrays.asList(null, "end"), calls);
    }

    @Test
    public void cueTimesAndActiveCues() {
        // Marker for a cue with no line set.
        float unset = -Float.MAX_VALUE;
        ArrayList<CueEntry> cues = new ArrayList<>(List.of(new CueEntry(new TextCue("late", unset, 0), 2, 3),
                new CueEntry(new TextCue("top", 0.1f, 0), 0, 5), new CueEntry(new TextCue("early", unset, 0), 0, 5)));
        JobSchedulerHelper subtitle = new JobSchedulerHelper(cues);
        // Clearing the caller's list afterwards must not change the timeline, so the helper keeps
        // its own copy.
        cues.clear();
        long[] times = new long[subtitle.eventCount()];
        for (int i = 0; i < times.length; i++) times[i] = subtitle.eventTime(i);
        // Each cue gives its start and end time, merged and sorted: 2 and 3 from "late", and 0 and
        // 5 twice from the others.
        assertArrayEquals(new long[] {0, 0, 2, 3, 5, 5}, times);
        // Gives the index of the first event after time 2, which is index 3 (time 3). Past the
        // last event it gives -1, and asking for event 6 of 6 throws.
        assertEquals(3, subtitle.nextEventIndex(2));
        assertEquals(-1, subtitle.nextEventIndex(6));
        assertThrows(IllegalArgumentException.class, () -> subtitle.eventTime(6));
        List<TextCue> active = subtitle.cuesAt(2);
        // The cue with an explicit line comes first and the two without one follow, with "late"
        // given line -2 and line type 1.
        assertEquals("top early late", active.get(0).text + " " + active.get(1).text + " " + active.get(2).text);
        assertEquals(-2, active.get(2).line, 0);
        assertEquals(1, active.get(2).lineType);
        // At time 3 "late" has ended, so its end time is exclusive.
        assertEquals(2, subtitle.cuesAt(3).size());
    }
}
