/*
 * Bundles many unrelated helpers into one class that keeps three untyped slots (primary,
 * secondary, tertiary) and a fixed kind number. Each constructor fills the slots for one role, and
 * the methods for that role cast them back to the types they need. The roles include emoji
 * matching and deletion, image transcoding and header sniffing, subtitle cue timelines, media
 * extractor selection, HTTPS requests with query building, styled-attribute lookups, object
 * pooling, queued log events, native library loading with APK extraction, and JobScheduler
 * scheduling. decodeBitmap, getImageType, get and toString switch on kind because several roles
 * share them. A method works only on an instance built by its role's constructor; otherwise the
 * casts throw ClassCastException or NullPointerException.
 */
package app.scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiSpan;
import androidx.media3.datasource.DataSource;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Adler32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import archive.ZipEntryRef;
import bufferutil.ByteBufferStream;
import bufferutil.ByteBuffers;
import bufferutil.Checks;
import bufferutil.SourceStream;
import captions.CueEntry;
import checks.Asserts;
import checks.SortedSearch;
import common.BitmapBytesTranscoder;
import common.HttpResult;
import common.TextHelper;
import cues.TextCue;
import cues.TextCueBuilder;
import decode.ResourceDecoders;
import emoji.SpanFactory;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoding.ProtoEncoderContext;
import engine.JobFactory;
import engine.LoadedResource;
import engine.ResourceListener;
import events.EventPriority;
import extractor.ExtractorFactory;
import extractor.ExtractorInputImpl;
import extractor.MediaExtractor;
import extractor.OutputSink;
import extractor.SeekIndex;
import extractor.TrackSink;
import factories.UploaderProvider;
import files.PrefixFilter;
import gif.AnimatedGifDrawable;
import headers.ImageTypes;
import holders.ValueHolder;
import imageload.HeaderParser;
import imageload.LoadOptions;
import inject.ValueSource;
import inputcontent.ContentInfoSource;
import location.DaylightState;
import logevents.LogEvent;
import logging.EventLogger;
import logs.LogUtil;
import media.UnrecognizedFormatException;
import memory.ArrayBufferPool;
import memory.BitmapStore;
import metrics.MetricsPayload;
import nativelib.LibraryHelper;
import nativeload.ApkLibraryExtractor;
import pool.ObjectPool;
import pool.SimpleObjectPool;
import pools.ObjectFactory;
import pools.Poolable;
import pools.Resetter;
import priorities.PriorityCodes;
import providers.InstanceProvider;
import res.FontLoader;
import runtime.EventScheduler;
import schedule.ConfigEntry;
import schedule.ConstraintFlag;
import schedule.ScheduleConfig;
import security.strings.crypt.core.codec.runtime.StringCrypt;
import shared.LogLevel;
import shared.ResourceLookup;
import sorting.SwitchComparator;
import store.EventStoreApi;
import store.SqlEventStore;
import subtitle.CueTimeline;
import subtitle.ParserFactory;
import subtitle.SubtitleTrackOutput;
import supply.InstanceSource;
import support.BitmapResources;
import support.MissingLibraryException;
import support.RecyclableInputStream;
import text.GlyphCheck;
import text.StringParts;
import threading.ThreadChecks;
import transcode.GifBytesTranscoder;
import transcode.Transcoder;
import transport.RuntimeCore;
import transport.TransportTarget;
import upload.Uploader;
import widget.DrawableManager;
import widget.FontCallback;

public final class JobSchedulerHelper implements ContentInfoSource, EventLogger, Transcoder, ObjectPool, OutputSink, InstanceSource, CueTimeline {
    public static JobSchedulerHelper instance;
    /**
     * Set once by a constructor; decodeBitmap, getImageType, get, toString and the int constructor
     * branch on it to pick which slot layout to read.
     */
    public final int kind;
    /**
     * Role-specific slots: the same slot holds a different type per role, and even the order
     * differs between roles (kind 8 keeps the array pool in secondary, kind 9 in primary), so read
     * the constructor for a role before touching its methods.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Wraps the styled attributes in a kind-24 instance whose getters resolve resource ids; the
     * TypedArray must be handed back through recycle once reading is finished.
     */
    public static JobSchedulerHelper obtain(Context context, AttributeSet attrs, int[] attrTypes, int defStyleAttr) {
        return new JobSchedulerHelper(context, context.obtainStyledAttributes(attrs, attrTypes, defStyleAttr, 0));
    }

    /**
     * Leaves all three slots null, so callers fill them through setters such as setBackendName
     * before build() checks that primary and tertiary were set.
     */
    public JobSchedulerHelper(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * The slots are assigned before the loop because processEmojis reads the trie from secondary.
     * Each code-point array in set becomes a string that is scanned with a limit of one emoji and
     * processAll true; an empty set skips the scan.
     */
    public JobSchedulerHelper(ValueHolder trie, SpanFactory spanFactory, androidx.emoji2.text.d_2 glyphChecker, Set set) {
        kind = 12;
        primary = spanFactory;
        secondary = trie;
        tertiary = glyphChecker;
        if (set.isEmpty()) return;
        for (int[] codePoints : (Set<int[]>) set) {
            String emoji = new String(codePoints, 0, codePoints.length);
            TextHelper callback = new TextHelper(emoji, 5);
            processEmojis(emoji, 0, emoji.length(), 1, true, callback);
        }
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the BitmapStore from primary and encoded by the
     * bitmap transcoder in secondary; an AnimatedGifDrawable goes as the original resource to the
     * GIF transcoder in tertiary; any other drawable yields null.
     */
    @Override
    public LoadedResource transcode(LoadedResource albumArt, LoadOptions options) {
        Drawable drawable = (Drawable) albumArt.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapBytesTranscoder bitmapTranscoder = (BitmapBytesTranscoder) secondary;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmapTranscoder.transcode(BitmapResources.obtain((BitmapStore) primary, bitmap), options);
        }
        if (drawable instanceof AnimatedGifDrawable) {
            return ((GifBytesTranscoder) tertiary).transcode(albumArt, options);
        }
        return null;
    }

    private void resetState() {}

    private void releaseState() {}

    public JobSchedulerHelper(Runnable runnable) {
        kind = 0;
        secondary = new CopyOnWriteArrayList<>();
        tertiary = new HashMap<>();
        primary = runnable;
    }

    public JobSchedulerHelper(Context context, LocationManager locationManager) {
        kind = 17;
        tertiary = new DaylightState();
        primary = context;
        secondary = locationManager;
    }

    /**
     * Layout for init: primary is the factory, secondary the chosen extractor (null until init
     * picks one) and tertiary the current input read by getPosition.
     */
    public JobSchedulerHelper(ExtractorFactory extractorFactory) {
        kind = 14;
        primary = extractorFactory;
    }

    public JobSchedulerHelper(JobFactory jobFactory, ResourceDecoders decoders, ResourceListener listener) {
        kind = 4;
        tertiary = jobFactory;
        secondary = decoders;
        primary = listener;
    }

    /**
     * Layout for stream-backed images: primary wraps the stream with the pool, secondary is the
     * pool and tertiary the parser list, which is the order decodeBitmap and getImageType read for
     * kind 8.
     */
    public JobSchedulerHelper(SourceStream stream, ArrayList parsers, ArrayBufferPool arrayPool) {
        kind = 8;
        // The same decrypted message serves both null checks, so a failure does not say whether
        // the pool or the parser list was missing.
        String message = StringCrypt.decrypt("ScKit-6b5baf4ebbba0b3833745fd32de35449529885de23c8b9e0c256c64d8641c805", "ScKit-f163d92ffb16110d");
        Checks.checkNotNull(arrayPool, message);
        secondary = arrayPool;
        Checks.checkNotNull(parsers, message);
        tertiary = parsers;
        primary = new com.bumptech.glide.load.data.h(stream, arrayPool);
    }

    /**
     * Same inputs as kind 8 but laid out differently: pool in primary, parsers in secondary and
     * the descriptor wrapper in tertiary, which is what the default branches of decodeBitmap and
     * getImageType expect.
     */
    public JobSchedulerHelper(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayBufferPool arrayPool) {
        kind = 9;
        String message = StringCrypt.decrypt("ScKit-6b5baf4ebbba0b3833745fd32de35449529885de23c8b9e0c256c64d8641c805", "ScKit-f163d92ffb16110d");
        Checks.checkNotNull(arrayPool, message);
        primary = arrayPool;
        Checks.checkNotNull(parsers, message);
        secondary = parsers;
        tertiary = new com.bumptech.glide.load.data.h(descriptor);
    }

    public JobSchedulerHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            // The HashSet in primary records library names already loaded by loadNativeLibrary, so
            // a second call for the same name returns early.
            case 19:
                secondary = new LibraryHelper(24);
                tertiary = new ApkLibraryExtractor(24);
                primary = new HashSet();
                return;
            default:
                primary = new androidx.leanback.widget.s_2(1);
                // secondary and tertiary refer to one shared object, so a change made through
                // either slot is seen through the other.
                secondary = tertiary = new androidx.leanback.widget.s_2(0);
        }
    }

    /**
     * Used by get() to build the scheduling instance: primary is the Context, secondary the event
     * store and tertiary the ScheduleConfig, matching the casts in schedule.
     */
    public JobSchedulerHelper(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The argument order differs from the four-argument constructor: tertiary comes first, then
     * primary and secondary.
     */
    public JobSchedulerHelper(Object tertiary, Object primary, Object secondary, int kind, boolean marker) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    public JobSchedulerHelper(String identifier) {
        kind = 15;
        // Both slots hold the same object; toString starts its walk from it, following its b
        // field.
        secondary = tertiary = new com.google.android.gms.internal.play_billing.i_2();
        primary = identifier;
    }

    /**
     * text tracks are wrapped per track id, and the SparseArray in tertiary caches those wrappers
     * so track() returns the same one on repeated calls.
     */
    public JobSchedulerHelper(OutputSink output, ParserFactory parserFactory) {
        kind = 18;
        primary = output;
        secondary = parserFactory;
        tertiary = new SparseArray<>();
    }

    /**
     * tertiary holds the query parameters that execute passes to buildUrl, and secondary starts as
     * an empty header map that addHeader fills.
     */
    public JobSchedulerHelper(String baseUrl, HashMap parameters) {
        kind = 1;
        primary = baseUrl;
        tertiary = parameters;
        secondary = new HashMap<>();
    }

    public JobSchedulerHelper(Context context, TypedArray attributes) {
        kind = 24;
        primary = context;
        secondary = attributes;
    }

    public JobSchedulerHelper(ArrayList nonSkipProgressUpdateCues) {
        kind = 26;
        primary = Collections.unmodifiableList(new ArrayList<>(nonSkipProgressUpdateCues));
        // secondary stores each cue's start and end side by side: cue i owns indexes 2i and 2i+1,
        // which cuesAt relies on.
        secondary = new long[nonSkipProgressUpdateCues.size() * 2];
        for (int i=0 ; i<nonSkipProgressUpdateCues.size() ; i++) {
            CueEntry cueInfo = (CueEntry) nonSkipProgressUpdateCues.get(i);
            ((long[]) secondary)[2 * i] = cueInfo.startTimeUs;
            ((long[]) secondary)[2 * i + 1] = cueInfo.endTimeUs;
        }
        // A sorted copy of all start and end times forms the event timeline. For cues [0,5) and
        // [2,3), secondary is {0,5,2,3} and tertiary is {0,2,3,5}, giving eventCount 4.
        tertiary = Arrays.copyOf((long[]) secondary, ((long[]) secondary).length);
        Arrays.sort((long[]) tertiary);
    }

    /**
     * Builds key, separator, URL-encoded value pairs in HashMap iteration order, so the parameter
     * order is not fixed. A null value contributes the key and separator with nothing after them.
     */
    public static String buildUrl(String baseUrl, HashMap<String, String> parameters) throws UnsupportedEncodingException {
        StringBuilder str = new StringBuilder();
        Iterator it = parameters.entrySet().iterator();
        // With no parameters the base URL is returned unchanged and no encoding is done.
        if (!it.hasNext()) {
            return baseUrl;
        }
        Map.Entry entry = (Map.Entry) it.next();
        str.append((String) entry.getKey());
        String equals = StringCrypt.decrypt("ScKit-479f74b12029a6b7fdcf804882931bf7", "ScKit-f163d92ffb16110d");
        str.append(equals);
        str.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), StringCrypt.decrypt("ScKit-4d1fe5a10fd6676560b3da17f7c77774", "ScKit-f163d92ffb16110d")) : "");
        // Every pair after the first is preceded by the decrypted joining string that also ends
        // the base URL in the last branch below.
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            str.append(StringCrypt.decrypt("ScKit-949b9aa8d453772b3b237fd1eb40492c", "ScKit-f163d92ffb16110d"));
            str.append((String) entry2.getKey());
            str.append(equals);
            str.append(entry2.getValue() != null ? URLEncoder.encode((String) entry2.getValue(), StringCrypt.decrypt("ScKit-4d1fe5a10fd6676560b3da17f7c77774", "ScKit-f163d92ffb16110d")) : "");
        }
        String builtQuery = str.toString();
        if (builtQuery.isEmpty()) {
            return baseUrl;
        }
        String targetParam = StringCrypt.decrypt("ScKit-b6a804109b7fa0e7d1f5a1c51f93c1b9", "ScKit-f163d92ffb16110d");
        // When the base URL lacks the decrypted query marker, the marker is appended before the
        // query; otherwise the query is joined to the existing one.
        if (!baseUrl.contains(targetParam)) {
            return baseUrl + targetParam + builtQuery;
        }
        // The joining string is added only when the base URL does not already end with it, so it
        // is never doubled.
        return baseUrl + (!baseUrl.endsWith(StringCrypt.decrypt("ScKit-949b9aa8d453772b3b237fd1eb40492c", "ScKit-f163d92ffb16110d")) ? StringCrypt.decrypt("ScKit-949b9aa8d453772b3b237fd1eb40492c", "ScKit-f163d92ffb16110d").concat(builtQuery) : builtQuery);
    }

    /**
     * The unchecked cast to T lets callers throw any Throwable, including checked exceptions,
     * without declaring them; the declared return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Uses Locale.US so formatting does not vary with the device locale; String.format throws
     * IllegalFormatException when args do not fit format.
     */
    public static void formatLog(String format, Object... args) {
        String.format(Locale.US, format, args);
    }

    public static boolean deleteEmoji(Editable text, KeyEvent event, boolean forwardDelete) {
        EmojiSpan[] emojiSpans;
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            // Only a collapsed selection with both ends set is handled; a range selection, a
            // missing selection or any modifier key returns false so the key is processed
            // normally.
            if (start != -1 && end != -1 && start == end && (emojiSpans = (EmojiSpan[]) text.getSpans(start, end, EmojiSpan.class)) != null && emojiSpans.length > 0) {
                for (EmojiSpan span : emojiSpans) {
                    int spanStart = text.getSpanStart(span);
                    int spanEnd = text.getSpanEnd(span);
                    // With forwardDelete true, a span starting at the caret is removed. With it
                    // false, a span ending at the caret is removed. A span containing the caret
                    // strictly inside is removed either way. Only the first matching span is
                    // deleted.
                    if ((forwardDelete && spanStart == start) || ((!forwardDelete && spanEnd == start) || (start > spanStart && start < spanEnd))) {
                        text.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Message and error are not put on the queued event; it is posted with null args, as in the
     * other message-only logging overrides.
     */
    @Override
    public void logException(String message, Exception error) {
        postLog(null);
    }

    /**
     * Collects a decrypted label for each required field that is null and throws one
     * IllegalStateException naming all of them; secondary, the extras bytes, may stay null.
     */
    public TransportTarget build() {
        String missing;
        if ((String) primary == null) {
            missing = StringCrypt.decrypt("ScKit-58cf07f4994dd12d2f22d941a0e04ba9", "ScKit-60dde4c2aec7aaad");
        } else {
            missing = "";
        }
        if ((EventPriority) tertiary == null) {
            missing = missing.concat(StringCrypt.decrypt("ScKit-ab9e83e057cbef5b21b1bb5679caf6e8", "ScKit-60dde4c2aec7aaad"));
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(StringCrypt.decrypt("ScKit-69be676bb0f0ff22646a90fba275b237cc97012a81a7b9795ea4825a1cfe3795", "ScKit-60dde4c2aec7aaad").concat(missing));
        }
        // primary is the backend name, secondary the extras and tertiary the priority; schedule
        // later hashes all three into the job id.
        return new TransportTarget((String) primary, (byte[]) secondary, (EventPriority) tertiary);
    }

    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch(this.kind) {
            case 7:
                // Kind 7 decodes from a ByteBuffer passed through ByteBuffers.rewound and wrapped
                // as a stream, so an earlier read of the buffer does not change where decoding
                // starts.
                ByteBuffer byteBuffer = ByteBuffers.rewound((ByteBuffer) primary);
                ByteBufferStream bufferStream = new ByteBufferStream(byteBuffer);
                return BitmapFactory.decodeStream(bufferStream, null, options);
            case 8:
                // The stream is reset to its mark first, so a header sniff done through
                // getImageType does not leave decoding at a later offset.
                RecyclableInputStream rewindStream = (RecyclableInputStream) ((com.bumptech.glide.load.data.h) primary).q;
                rewindStream.reset();
                return BitmapFactory.decodeStream(rewindStream, null, options);
            default:
                // Kinds other than 7 and 8 decode straight from the file descriptor held in
                // tertiary.
                return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.h) tertiary).e().getFileDescriptor(), null, options);
        }
    }

    /**
     * Returns the cues active at timeUs. Cues with an explicit line are returned as is; the rest
     * are sorted and given lines counting up from the bottom.
     */
    public List<TextCue> cuesAt(long timeUs) {
        List<CueEntry> nonSkipProgressUpdateCues = (List<CueEntry>) primary;
        ArrayList<TextCue> regularCues = new ArrayList<>();
        ArrayList<CueEntry> nonSkipProgressUpdateCues2 = new ArrayList<>();
        for (int i = 0; i < nonSkipProgressUpdateCues.size(); i++) {
            // Start is inclusive and end exclusive: for a cue [2,3), timeUs 2 selects it and
            // timeUs 3 does not.
            if (((long[]) secondary)[2 * i] <= timeUs && timeUs < ((long[]) secondary)[(2 * i) + 1]) {
                TextCue cue = nonSkipProgressUpdateCues.get(i).cue;
                // A line equal to -Float.MAX_VALUE marks a cue with no line set; those cues are
                // collected separately for automatic placement.
                if (cue.line == -Float.MAX_VALUE) {
                    nonSkipProgressUpdateCues2.add(nonSkipProgressUpdateCues.get(i));
                } else {
                    regularCues.add(cue);
                }
            }
        }
        // The order from SwitchComparator decides which cue gets which line, since placement
        // follows list position.
        Collections.sort(nonSkipProgressUpdateCues2, new SwitchComparator(17));
        for (int i2 = 0; i2 < nonSkipProgressUpdateCues2.size(); i2++) {
            TextCueBuilder builder = nonSkipProgressUpdateCues2.get(i2).cue.buildUpon();
            // Cues get lines -1, -2, -3 and so on with lineType 1; for two such cues the first
            // sorted takes -1 and the second -2.
            builder.line = ((-1) - i2);
            builder.lineType = 1;
            regularCues.add(builder.build());
        }
        return regularCues;
    }

    /**
     * tertiary maps classes to object encoders, primary is the second map passed to the context
     * and secondary the fallback encoder; the payload must have an entry of its own in tertiary.
     */
    public void encode(MetricsPayload payload, ByteArrayOutputStream outputStream) throws IOException {
        HashMap encoders = (HashMap) tertiary;
        ProtoEncoderContext context = new ProtoEncoderContext(outputStream, encoders, (HashMap) primary, (ObjectEncoder) secondary);
        // Without an encoder registered for MetricsPayload, the method throws EncodingException
        // naming the class instead of using the fallback.
        Encoder encoder = (ObjectEncoder) encoders.get(MetricsPayload.class);
        if (encoder == null) {
            throw new EncodingException(new StringBuilder(StringCrypt.decrypt("ScKit-0985791f34f505a6b02739dc0c514758", "ScKit-60dde4c2aec7aaad")).append(MetricsPayload.class).toString());
        }
        encoder.encode(payload, context);
    }

    /**
     * Sends one request built from primary (base URL), tertiary (query parameters) and secondary
     * (headers) and returns the status code with the body as text.
     */
    public HttpResult execute() throws IOException {
        try {
            String logTag = StringCrypt.decrypt("ScKit-6d1609213b7faba4cf6a72d3ee3a16bb1d45d517bbacef3b58eab7900e08e0ed", "ScKit-60dde4c2aec7aaad");
            String logMessagePrefix = StringCrypt.decrypt("ScKit-7f6c8a56fc24e277ce928ef64e8afcdaa78cff381e0cafd4ccf709ed74d43a5c", "ScKit-60dde4c2aec7aaad");
            // ThreadChecks.check runs before any network work and can stop the request before a
            // connection is opened.
            ThreadChecks.check();
            HttpsURLConnection connection = null;
            BufferedReader bufferedReader = null;
            StringBuilder stringBuilder = null;
            InputStream inputStream = null;
            int responseCode;
            try {
                // An UnsupportedEncodingException from buildUrl lands in the catch below with
                // connection still null, so nothing needs closing.
                String finalUrl = buildUrl((String) this.primary, (HashMap<String, String>) this.tertiary);
                String logMessage = new StringBuilder(logMessagePrefix).append(finalUrl).toString();
                if (Log.isLoggable(logTag, Log.VERBOSE)) {
                    Log.v(logTag, logMessage, null);
                }
                // The URL must use https, because the connection is cast to HttpsURLConnection and
                // a plain http URL would throw ClassCastException.
                connection = (HttpsURLConnection) new URL(finalUrl).openConnection();
                // Read and connect timeouts are 10 seconds each; a stalled server raises
                // SocketTimeoutException, which is rethrown after cleanup.
                connection.setReadTimeout(10000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod(StringCrypt.decrypt("ScKit-1bf999d0f797593a314627b1c1181dde", "ScKit-60dde4c2aec7aaad"));
                for (Map.Entry<String, String> property : ((HashMap<String, String>) this.secondary).entrySet()) {
                    connection.addRequestProperty(property.getKey(), property.getValue());
                }
                connection.connect();
                responseCode = connection.getResponseCode();
                // HttpURLConnection throws IOException from getInputStream for error status codes,
                // so such responses reach the caller as exceptions rather than an HttpResult.
                inputStream = connection.getInputStream();
                if (inputStream != null) {
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCrypt.decrypt("ScKit-351a089a3c3b4785b6c0e2e145e74a01", "ScKit-60dde4c2aec7aaad")));
                    // The body is read in 8192-char chunks until read returns -1, and each chunk
                    // is appended only up to charsRead.
                    char[] charBuffer = new char[8192];
                    stringBuilder = new StringBuilder();
                    while (true) {
                        int charsRead = bufferedReader.read(charBuffer);
                        if (charsRead == -1) {
                            break;
                        }
                        stringBuilder.append(charBuffer, 0, charsRead);
                    }
                }
            } catch (Throwable th) {
                // On any failure the stream is closed and the connection dropped before the
                // original throwable is rethrown unchanged.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
                throw th;
            }
            // body is null only when the connection returned no input stream; an empty response
            // gives an empty string.
            String responseBody = stringBuilder != null ? stringBuilder.toString() : null;
            if (inputStream != null) {
                inputStream.close();
            }
            connection.disconnect();
            HttpResult result = new HttpResult();
            result.code = responseCode;
            result.body = responseBody;
            return result;
        } catch (Throwable th) {
            // The outer catch rethrows every throwable through sneakyThrow, so callers see the
            // original exception type.
            throw sneakyThrow(th);
        }
    }

    /**
     * Resolves a resource id through ResourceLookup first. It falls back to the TypedArray's own
     * value when the attribute is unset, when it holds no resource id (for example a literal
     * color) or when the lookup returns null.
     */
    public ColorStateList getColorStateList(int index) {
        if (((TypedArray) secondary).hasValue(index)) {
            int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                android.content.res.ColorStateList createFromXml = ResourceLookup.colorStateList((Context) primary, resourceId);
                if (createFromXml != null) {
                    return createFromXml;
                }
            }
        }

        return ((TypedArray) secondary).getColorStateList(index);
    }

    /**
     * Returns -1 until init has built an input; afterwards it is the position of the latest input.
     */
    public long getPosition() {
        ExtractorInputImpl input = (ExtractorInputImpl) this.tertiary;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    /**
     * Unlike getColorStateList, a nonzero resource id returns the lookup result directly, with no
     * fallback if that result is null.
     */
    public Drawable getDrawable(int index) {
        if (((TypedArray) secondary).hasValue(index)) {
            int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceLookup.drawable((Context) primary, resourceId);
            }
        }

        return ((TypedArray) secondary).getDrawable(index);
    }

    /**
     * Only a resource id is resolved; an unset attribute or a literal value returns null instead
     * of reading the TypedArray.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) secondary).hasValue(index)) {
            int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) primary;
                Drawable drawableResource;
                // The drawable manager is shared through DrawableManager.get(), so the lookup
                // holds its monitor to keep concurrent callers from interleaving inside it.
                synchronized (manager) {
                    drawableResource = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawableResource;
            }
        }

        return null;
    }

    /**
     * Returns null when the attribute holds no resource id or the context is restricted; otherwise
     * FontLoader resolves the font and may report through callback.
     */
    public Typeface getFont(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);

        if (resourceId != 0) {
            // The TypedValue is created on first use and kept in tertiary so later calls reuse it
            // as scratch space.
            if (tertiary == null) {
                tertiary = new TypedValue();
            }

            Context context = (Context) primary;
            TypedValue value = (TypedValue) tertiary;

            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, value, style, callback, true, false);
            }
        }
        return null;
    }

    /**
     * Reads the row at index and hands it, with the class stored in tertiary, to the object in
     * primary, which builds the returned object.
     */
    public Object getRowObject(int index, OsResults results) {
        UncheckedRow row = results.d(index);
        return ((io.realm.y_2) primary).r((Class) tertiary, row);
    }

    /**
     * Kind 7 sniffs a ByteBuffer, kind 8 a resettable stream, and any other kind reopens the file
     * descriptor for each parser in turn.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (kind) {
            case 7:
                return ImageTypes.fromBuffer((List) secondary, ByteBuffers.rewound((ByteBuffer) primary));
            // The stream is reset before sniffing so the parsers see the data from its marked
            // start, even after an earlier decode.
            case 8: {
                List parsers = (List) tertiary;
                RecyclableInputStream stream = (RecyclableInputStream) ((com.bumptech.glide.load.data.h) primary).q;
                stream.reset();
                return ImageTypes.fromStream(parsers, stream, (ArrayBufferPool) secondary);
            }
            // Each parser gets its own stream over the descriptor; the first result other than
            // UNKNOWN wins, so list order sets priority, and an empty list or all-UNKNOWN results
            // give UNKNOWN.
            default: {
                List parsers = (List) secondary;
                com.bumptech.glide.load.data.h rewinder = (com.bumptech.glide.load.data.h) tertiary;
                ArrayBufferPool arrayPool = (ArrayBufferPool) primary;
                int size = parsers.size();
                for (int i = 0; i < size; i++) {
                    HeaderParser parser = (HeaderParser) parsers.get(i);
                    RecyclableInputStream stream = null;
                    ImageHeaderParser.ImageType type;
                    // release runs in finally so the pooled buffer goes back to arrayPool even
                    // when a parser throws.
                    try {
                        stream = new RecyclableInputStream(new FileInputStream(rewinder.e().getFileDescriptor()), arrayPool);
                        type = parser.getType(stream);
                    } finally {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.e();
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Builds the path of the extracted copy of a native library inside a private app directory.
     */
    public File getLibraryFile(Context context, String libName, String version) {
        String name = LibraryHelper.mapLibraryName(libName);
        // Without a version the file is named just after the mapped library name; with one, a
        // decrypted separator and the version are appended, so versions such as 1 and 2 get
        // separate files.
        if (version == null || version.length() == 0) {
            return new File(context.getDir(StringCrypt.decrypt("ScKit-c0ce8a62f415d202d0c804c38797de15", "ScKit-50ae59903889c3d6"), 0), name);
        }
        return new File(context.getDir(StringCrypt.decrypt("ScKit-c0ce8a62f415d202d0c804c38797de15", "ScKit-50ae59903889c3d6"), Context.MODE_PRIVATE), name + StringCrypt.decrypt("ScKit-69b5c319dbff80998bbda8d052987e2c", "ScKit-50ae59903889c3d6") + version);
    }

    /**
     * The glyph check runs only while the cached state is unknown; later calls answer from the two
     * low bits without measuring again.
     */
    public boolean hasGlyph(CharSequence text, int start, int end, androidx.emoji2.text.u_2 metadata) {
        // the two low bits cache the glyph check: 0 unknown, 1 absent, 2 present
        if ((metadata.c & 3) == 0) {
            androidx.emoji2.text.g glyphChecker = (androidx.emoji2.text.g) this.tertiary;
            EmojiMetadataItem item = metadata.b();
            int offset = item.offset(8);
            if (offset != 0) {
                ((ByteBuffer) item.buffer).getShort(offset + item.position);
            }
            androidx.emoji2.text.d_2 defaultChecker = (androidx.emoji2.text.d_2) glyphChecker;
            ThreadLocal builderHolder = androidx.emoji2.text.d_2.b;
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            // The StringBuilder is per-thread and cleared before use, so concurrent calls do not
            // share text; it receives text from start up to but not including end.
            StringBuilder builder = (StringBuilder) builderHolder.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(text.charAt(start));
            }
            TextPaint paint = defaultChecker.a;
            String candidate = builder.toString();
            boolean found = GlyphCheck.hasGlyph(paint, candidate);
            // Bit 4 is kept while the two low bits are rewritten: with c equal to 4 and a glyph
            // found, c becomes 6 and the method returns true.
            int exclusion = metadata.c & 4;
            metadata.c = found ? exclusion | 2 : exclusion | 1;
        }
        return (metadata.c & 3) == 2;
    }

    /**
     * Headers are sent by execute as request properties; adding the same key again replaces the
     * earlier value.
     */
    public void addHeader(String key, String value) {
        ((HashMap) this.secondary).put(key, value);
    }

    /**
     * A new input is built on every call. The extractor is chosen once and kept, so later calls
     * only replace the input and return.
     */
    public void init(DataSource source, Uri uri, Map responseHeaders, long position, long length, androidx.media3.exoplayer.source.V_2 positionHolder) throws UnrecognizedFormatException {
        // The new input always replaces tertiary, so getPosition reports the latest input even
        // when the extractor is kept.
        ExtractorInputImpl dataSpec = new ExtractorInputImpl(source, position, length);
        this.tertiary = dataSpec;
        // An extractor chosen by an earlier call is kept and not initialized again.
        if ((MediaExtractor) this.secondary != null) {
            return;
        }
        MediaExtractor[] extractors = ((ExtractorFactory) this.primary).createExtractors(uri, responseHeaders);
        ImmutableList.Builder mimeTypes = ImmutableList.builderWithExpectedSize(extractors.length);
        // A single extractor is used without sniffing; with zero or several, each is sniffed in
        // order and the first that accepts the input is kept.
        if (extractors.length != 1) {
            for (MediaExtractor extractor : extractors) {
                try {
                    // A rejecting extractor adds its underlying value to the list carried by the
                    // exception; an EOFException counts as a rejection but adds nothing.
                    if (extractor.sniff(dataSpec)) {
                        this.secondary = extractor;
                        break;
                    }
                    mimeTypes.add(extractor.getUnderlying());
                } catch (EOFException e) {
                    // try the next extractor
                } finally {
                    // Sniffing may only peek: until an extractor accepts, the read position must
                    // still equal the start position. The peek position is cleared so the next
                    // extractor starts from the beginning, and this finally block also runs after
                    // break.
                    Asserts.checkState((MediaExtractor) this.secondary != null || dataSpec.position == position);
                    dataSpec.peekPosition = 0;
                }
            }
            // When no extractor accepted, including when the factory returned none, the message
            // lists all extractors and the exception carries the rejections.
            if ((MediaExtractor) this.secondary == null) {
                String str2 = StringCrypt.decrypt("ScKit-c429c2ee7611437b58852f513da95d53e605cb5ff40f9fd059350b0f3f75417278b618f4b3ecbf38607ca68a56763a02", "ScKit-50ae59903889c3d6");
                StringBuilder sb = new StringBuilder(str2);
                String separator = StringCrypt.decrypt("ScKit-8b97c64682a07b55109570c86aaec95c", "ScKit-42bc12e74d0e6aee");
                String message = sb.append(Joiner.on(separator).join(Lists.transform(ImmutableList.copyOf(extractors), new androidx.media3.common.d_2(3))))
                        .append(StringCrypt.decrypt("ScKit-5fa9a1059d6d36e4021f758b456b055c1af2fb737bac45333f4e537c858aee80", "ScKit-42bc12e74d0e6aee")).toString();
                ImmutableList failures = mimeTypes.build();
                throw new UnrecognizedFormatException(message, failures);
            }
        } else {
            this.secondary = extractors[0];
        }
        ((MediaExtractor) this.secondary).init(positionHolder);
    }

    /**
     * Schedules a job that delivers events for target, skipping the request when an equal or later
     * attempt is already pending, unless force is set.
     */
    public void schedule(TransportTarget target, int attempt, boolean force) {
        ScheduleConfig config = (ScheduleConfig) this.tertiary;
        Context context = (Context) primary;
        ComponentName name = new ComponentName(context, JobInfoSchedulerService.class);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(StringCrypt.decrypt("ScKit-b10db383571c4353311117a16700f874", "ScKit-0dc41feec4669793"));
        // The job id is an Adler32 checksum of the package name, backend name, priority and
        // extras, so the same target maps to the same id and scheduling it again replaces the
        // pending job.
        Adler32 checksum = new Adler32();

        String packageName = context.getPackageName();
        String charsetName = StringCrypt.decrypt("ScKit-2e485b1a6f6cc9015d10c705e78e20ee", "ScKit-0dc41feec4669793");
        checksum.update(packageName.getBytes(Charset.forName(charsetName)));
        String backendName = target.backendName;
        checksum.update(backendName.getBytes(Charset.forName(charsetName)));
        // ByteBuffer.allocate is big-endian, so the priority code is hashed as four big-endian
        // bytes.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        EventPriority priority = target.priority;
        checksum.update(buffer.putInt(PriorityCodes.toInt(priority)).array());

        byte[] extras = target.extras;
        if (extras != null) {
            checksum.update(extras);
        }

        // Adler32 yields a 32-bit value in a long; the cast keeps all 32 bits, so ids above
        // Integer.MAX_VALUE become negative, which JobScheduler accepts.
        int jobId = (int) checksum.getValue();

        String str = StringCrypt.decrypt("ScKit-f4572f3059997b18203d76620e9e7f219512d986b9c4319f247ee89245fa9f3c", "ScKit-0dc41feec4669793");
        String str2 = StringCrypt.decrypt("ScKit-492235f6fc89da4a820c31351be801b1", "ScKit-0dc41feec4669793");

        // The scan stops at the first pending job with this id: if its stored attempt is at least
        // the requested one nothing is scheduled; otherwise the loop breaks and the job is
        // rescheduled. A missing attempt extra reads as 0.
        if (!force) {
            for (JobInfo job : jobScheduler.getAllPendingJobs()) {
                int scheduledAttempt = job.getExtras().getInt(str2);
                if (job.getId() == jobId) {
                    if (scheduledAttempt >= attempt) {
                        LogUtil.debug(str, StringCrypt.decrypt("ScKit-836c19d3443865c9e89fbd116aa43d58153ce910568335c4f20391dba862131de60ee4329ec9a5c6e83f89746b5961c84876e7c7fe1a6d3d706f0b73a56a61b9", "ScKit-0dc41feec4669793"), target);
                        return;
                    }
                    break;
                }
            }
        }

        // secondary must be a SqlEventStore at run time, since the query needs its database.
        SQLiteDatabase writableDatabase = ((SqlEventStore) this.secondary).getDatabase();
        String[] strArr = {backendName, String.valueOf(PriorityCodes.toInt(priority))};
        Cursor rawQuery = writableDatabase.rawQuery(StringCrypt.decrypt("ScKit-f01729c8cc120ea02d7205a3b1b86d8b7ae8a2174d9efdb6fb28c4dc29fd832b9deba7b5c8d01a3494e081c1c6f09e14a925e26d5b530502ca2328d146a0ceb9b0ed31396be831c238e7ef04aec62ae48f2720432dd8f264537f65478e49ca1b", "ScKit-0dc41feec4669793"), strArr);
        Long storedTime;
        try {
            if (rawQuery.moveToNext()) {
                storedTime = rawQuery.getLong(0);
            } else {
                // With no stored row for this backend and priority the stored time is 0, and
                // getDelay works from that value.
                storedTime = 0L;
            }
        } finally {
            rawQuery.close();
        }

        JobInfo.Builder builder = new JobInfo.Builder(jobId, name);
        // The delay depends on priority, the stored time and the attempt number; it is computed
        // again with the same arguments for the log line below.
        builder.setMinimumLatency(config.getDelay(priority, storedTime, attempt));
        // The config must hold an entry for the target's priority, since its flags are read
        // without a null check.
        Set enums = ((ConfigEntry) config.configs.get(priority)).flags;

        // An unmetered network when the flag asks for one, else any network, so every job waits
        // for some connection.
        if (enums.contains(ConstraintFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
        } else {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        }

        if (enums.contains(ConstraintFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }

        if (enums.contains(ConstraintFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }

        // The attempt stored here under str2 is the value the pending-job scan above reads on
        // later calls.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt(str2, attempt);
        persistableBundle.putString(StringCrypt.decrypt("ScKit-21eb5e491f0e42d0fc51e65f599e3cdf", "ScKit-0dc41feec4669793"), backendName);
        persistableBundle.putInt(StringCrypt.decrypt("ScKit-e45b91509f10078e6eaba3ef729ddfd9", "ScKit-0dc41feec4669793"), PriorityCodes.toInt(priority));

        if (extras != null) {
            // Base64.DEFAULT inserts line breaks into long output. The reader
            // must decode with a matching flag.
            persistableBundle.putString(StringCrypt.decrypt("ScKit-df4b4984341b833144909e0366bd0327", "ScKit-0dc41feec4669793"), Base64.encodeToString(extras, Base64.DEFAULT));
        }

        builder.setExtras(persistableBundle);
        // The log arguments follow the decrypted format string's order: target, job id, delay,
        // stored time, attempt.
        Object[] logArgs = {target, jobId, config.getDelay(priority, storedTime, attempt), storedTime, attempt};
        String str3 = StringCrypt.decrypt("ScKit-e8929146998b0cc3325184b97b8faf2c721cd24740cec06ec1424aba8a64afef", "ScKit-5baf25d16b2f2f61");
        if (Log.isLoggable(str3, Log.DEBUG)) {
            Log.d(str3, String.format(StringCrypt.decrypt("ScKit-21522d2173403f5021833ca1bd53099b980c87afebe0ac929109fba0ce8c0d6c19633a8f71bc1b041bd0ff1120b0937f821648afdd40e9ed5b1727af932be1af135912fe5c45a513d6812a92f9fa3216d8149d6dbedaa6374b5a5ef1dfb69f073201e6fcc2fc250e914d3e14d812d6d4", "ScKit-5baf25d16b2f2f61"), logArgs));
        }

        // JobScheduler replaces any pending job with the same id, so a reschedule takes the place
        // of the earlier job rather than adding another.
        jobScheduler.schedule(builder.build());
    }

    /**
     * Rejects null at once, so build() only reports a backend name as missing when it was never
     * set.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException(StringCrypt.decrypt("ScKit-2785d7f81bff824fcba05b73ff9994615deab0edad28d3b43454a380f01ab7a1", "ScKit-5baf25d16b2f2f61"));
        }
        primary = backendName;
    }

    /**
     * Scans text from start to end against the emoji trie in secondary and reports each matched
     * sequence to callback until maxEmojiCount matches or callback returns false; the result is
     * callback.f(). start must index a character, since codePointAt throws on empty text.
     */
    public Object processEmojis(CharSequence text, int start, int end, int maxEmojiCount, boolean processAll, androidx.emoji2.text.n_2 callback) {
        androidx.emoji2.text.o_2 state = new androidx.emoji2.text.o_2((androidx.emoji2.text.r_2) ((ValueHolder) secondary).content);
        int codePoint = Character.codePointAt(text, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            // Each pass of the outer loop begins a new match at the current position, which
            // becomes emojiStart.
            int emojiStart = start;
            while (start < end && emojiCount < maxEmojiCount && keepGoing) {
                SparseArray children = state.c.a;
                androidx.emoji2.text.r_2 node;
                if (children == null) {
                    node = null;
                } else {
                    node = (androidx.emoji2.text.r_2) children.get(codePoint);
                }
                int action;
                // Each step yields an action: 1 means no match from emojiStart, 2 means the code
                // point extends the match, and 3 means a complete sequence ended before the
                // current code point.
                if (state.a != 2) {
                    if (node == null) {
                        state.a();
                        action = 1;
                    } else {
                        state.a = 2;
                        state.c = node;
                        state.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.c = node;
                    state.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // text variation selector ends the sequence
                    state.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    // A match ends only where the current node carries data; a one-code-point
                    // match additionally needs state.b() to succeed, otherwise the step is treated
                    // as no match.
                    androidx.emoji2.text.r_2 current = state.c;
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a();
                                action = 1;
                            } else {
                                state.d = state.c;
                                state.a();
                                action = 3;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                        action = 1;
                    }
                } else {
                    // emoji variation selector continues the sequence
                    action = 2;
                }
                // The code point just examined is remembered in the state on every step, whatever
                // the action.
                state.e = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Action 3 keeps start at the code point that ended the match, so that
                        // code point is examined again as the possible start of the next sequence.
                        if (!processAll && hasGlyph(text, emojiStart, start, state.d.b)) {
                            continue outer;
                        }
                        // Only reported sequences count toward maxEmojiCount; with processAll
                        // false, sequences the font already renders are skipped and not counted.
                        keepGoing = callback.i(text, emojiStart, start, state.d.b);
                        emojiCount++;
                        continue outer;
                    }
                    // charCount advances by two chars for supplementary code points, so a code
                    // point above the BMP moves start from 0 to 2.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(text, start);
                    }
                    continue;
                }
                // After a failed match, scanning resumes one code point past emojiStart rather
                // than at start: if two code points matched before failing, the scan restarts at
                // the second of them.
                start = Character.charCount(Character.codePointAt(text, emojiStart)) + emojiStart;
                if (start < end) {
                    codePoint = Character.codePointAt(text, start);
                }
                continue outer;
            }
            // A sequence still in progress when the text or limits run out is reported under the
            // same checks as action 3: it must end on a node with data and either span several
            // code points or pass state.b().
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount && keepGoing
                    && (processAll || !hasGlyph(text, emojiStart, start, state.c.b))) {
                callback.i(text, emojiStart, start, state.c.b);
            }
            return callback.f();
        }
    }

    /**
     * Each log call becomes a LogEvent tagged with the level in secondary and appended to the
     * queue in tertiary.
     */
    public void postLog(Object[] args) {
        LogEvent event = new LogEvent();
        event.level = (LogLevel) secondary;
        event.args = args;
        ((Queue) tertiary).add(event);
    }

    /**
     * When second is a Throwable only first is kept as an argument.
     */
    public void postPair(Object first, Object second) {
        if (second instanceof Throwable) {
            postLog(new Object[]{first});
            return;
        }
        postLog(new Object[]{first, second});
    }

    /**
     * A trailing Throwable is removed from the arguments: {"a", e} posts {"a"}, and {e} alone
     * posts an empty array.
     */
    public void postArgs(Object[] args) {
        Throwable e = null;
        if (args.length != 0 && (args[args.length - 1] instanceof Throwable)) {
            e = (Throwable) args[args.length - 1];
        }
        if (e != null) {
            if (args.length == 0) {
                throw new IllegalStateException(StringCrypt.decrypt("ScKit-d24ce180b32d1d3dbbb49f3a51fb9367e34bb333020716bd99ccab0ba0f7c918f20e9eecfa0fdeb354fb5b648076699c", "ScKit-5ee8f6fce58f0cc3"));
            }
            Object[] newArgs = new Object[args.length - 1];
            if (newArgs.length > 0) {
                System.arraycopy(args, 0, newArgs, 0, newArgs.length);
            }
            postLog(newArgs);
            return;
        }
        postLog(args);
    }

    /**
     * Returns the TypedArray to the system; no attribute getter may be called on this instance
     * afterwards.
     */
    public void recycle() {
        ((TypedArray) secondary).recycle();
    }

    /**
     * Every level check reports enabled, so callers always build their log arguments.
     */
    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public void logThrowable(String message, Throwable error) {
        postLog(null);
    }

    /**
     * Returns -1 when no event time is after timeUs.
     */
    @Override
    public int nextEventIndex(long timeUs) {
        // tertiary is the sorted timeline built by the cue-list constructor.
        long[] eventTimes = (long[]) this.tertiary;
        int index = SortedSearch.binarySearchCeil(eventTimes, timeUs, false);
        // A search result equal to the array length means no event lies after timeUs.
        if (index < eventTimes.length) {
            return index;
        }
        return -1;
    }

    /**
     * Tracks are finished on the wrapped output; subtitle wrappers need no separate signal.
     */
    @Override
    public void endTracks() {
        ((OutputSink) primary).endTracks();
    }

    /**
     * The object is marked released before it is reset and handed back, so a pooled object is
     * flagged even while the reset runs. The return value is the pool's answer.
     */
    @Override
    public boolean release(Object item) {
        if (item instanceof Poolable) {
            ((Poolable) item).getVerifier().released = true;
        }
        ((Resetter) secondary).reset(item);
        return ((SimpleObjectPool) tertiary).release(item);
    }

    /**
     * These getters expose the content slots unchanged: primary is the content Uri, secondary the
     * description and tertiary the link Uri.
     */
    @Override
    public Uri getContentUri() {
        return (Uri) primary;
    }

    /**
     * Acts as a provider: kind 23 builds a RuntimeCore from fresh helper objects and three
     * providers, and any other kind builds a scheduling instance from three value sources.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 23: {
                LibraryHelper helper = new LibraryHelper(29);
                ApkLibraryExtractor extractor = new ApkLibraryExtractor(29);
                EventScheduler scheduler = (EventScheduler) ((InstanceProvider) primary).get();
                Uploader uploader = (Uploader) ((UploaderProvider) secondary).get();
                ValueHolder holder = (ValueHolder) ((ValueHolder) tertiary).get();
                return new RuntimeCore(helper, extractor, scheduler, uploader, holder);
            }
            default: {
                Context context = (Context) ((ValueSource) primary).get();
                EventStoreApi store = (EventStoreApi) ((ValueSource) secondary).get();
                ScheduleConfig config = (ScheduleConfig) ((LibraryHelper) tertiary).get();
                // Kind 29 with the four-argument constructor puts context, store and config into
                // primary, secondary and tertiary, the layout schedule reads.
                return new JobSchedulerHelper(context, store, config, 29);
            }
        }
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    /**
     * primary holds the name; for transport targets this is the backend name set by
     * setBackendName.
     */
    @Override
    public String getName() {
        return (String) primary;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    /**
     * Only args reach the queued event; the format string is not stored or applied.
     */
    @Override
    public void logFormat(String format, Object... args) {
        postArgs(args);
    }

    @Override
    public long eventTime(int index) {
        long[] eventTimes = (long[]) this.tertiary;
        // Both bounds are checked, so index must lie in [0, eventCount()).
        Asserts.checkArgument(index >= 0);
        Asserts.checkArgument(index < eventTimes.length);
        return eventTimes[index];
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    /**
     * Does nothing; no permission is requested.
     */
    @Override
    public void requestPermission() {}

    @Override
    public Uri getLinkUri() {
        return (Uri) tertiary;
    }

    @Override
    public void logMessage(String message) {
        postLog(null);
    }

    @Override
    public void logPair(Object first, Object second, String message) {
        postPair(first, second);
    }

    /**
     * Takes an object from the pool in tertiary, or creates one from the factory in primary when
     * the pool is empty, and logs the new object's class at verbose level.
     */
    @Override
    public Object acquire() {
        Object item = ((SimpleObjectPool) tertiary).acquire();
        if (item == null) {
            item = ((ObjectFactory) primary).create();
            String tag = StringCrypt.decrypt("ScKit-706c6524022647c37979722f1c7add33", "ScKit-5baf25d16b2f2f61");
            if (Log.isLoggable(tag, Log.VERBOSE)) {
                Log.v(tag, new StringBuilder(StringCrypt.decrypt("ScKit-ac89eed74bac4200b2896827872dc5f7", "ScKit-5baf25d16b2f2f61")).append(item.getClass()).toString());
            }
        }
        // The released flag is cleared on both paths, so an object from either the pool or the
        // factory leaves marked as in use.
        if (item instanceof Poolable) {
            ((Poolable) item).getVerifier().released = false;
        }
        return item;
    }

    @Override
    public void logFormatted(String format, Object... args) {
        postArgs(args);
    }

    @Override
    public void logArgs(Object... args) {
        postArgs(args);
    }

    /**
     * The seek map goes straight to the wrapped output; only tracks are intercepted.
     */
    @Override
    public void seekMap(SeekIndex seekIndex) {
        ((OutputSink) primary).seekMap(seekIndex);
    }

    @Override
    public void logSslException(String message, SSLException error) {
        postLog(null);
    }

    /**
     * Kind 15 prints primary followed by the values chained from secondary inside braces; other
     * kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 15: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                com.google.android.gms.internal.play_billing.i_2 holder = ((com.google.android.gms.internal.play_billing.i_2) this.secondary).b;
                // The separator starts empty and is replaced by a decrypted string after the first
                // value, so none appears before the first entry.
                String separator = "";
                while (holder != null) {
                    Object value = holder.a;
                    builder.append(separator);
                    // Arrays go through Arrays.deepToString of a one-element wrapper with its
                    // outer brackets cut off: int[]{1,2} gives "[[1, 2]]" and prints as "[1, 2]".
                    if (value != null && value.getClass().isArray()) {
                        String arrayText = Arrays.deepToString(new Object[]{value});
                        builder.append(arrayText, 1, arrayText.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    holder = holder.b;
                    separator = StringCrypt.decrypt("ScKit-bb05cf534823ba83c2e1fe45484adb40", "ScKit-5baf25d16b2f2f61");
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Text tracks get a SubtitleTrackOutput around the underlying track, built from the parser
     * factory; other types return the wrapped output's track.
     */
    @Override
    public TrackSink track(int id, int type) {
        if (type != 3) { // text track type
            return ((OutputSink) primary).track(id, type);
        }

        SubtitleTrackOutput output = (SubtitleTrackOutput) ((SparseArray) tertiary).get(id);
        if (output != null) {
            return output;
        }

        SubtitleTrackOutput newOutput = new SubtitleTrackOutput(((OutputSink) primary).track(id, type), (ParserFactory) secondary);
        ((SparseArray) tertiary).put(id, newOutput);

        return newOutput;
    }

    /**
     * The timeline holds a start and an end for each cue, so three cues give six events.
     */
    @Override
    public int eventCount() {
        return ((long[]) tertiary).length;
    }

    @Override
    public void logText(String message) {
        postLog(null);
    }

    @Override
    public void logPairWith(Object first, Object second, String message) {
        postPair(first, second);
    }

    /**
     * Returns null; this source exposes no input content info object.
     */
    @Override
    public Object getInputContentInfo() {
        return null;
    }

    @Override
    public void logPairNote(Object first, Object second, String message) {
        postPair(first, second);
    }

    /**
     * The value becomes the event's only argument and the message is not stored.
     */
    @Override
    public void logValue(Object value, String message) {
        postLog(new Object[]{value});
    }

    /**
     * Loads a native library once per name: first through System.loadLibrary, then, if that fails,
     * from a copy extracted out of the APK into a versioned file, which is loaded by absolute
     * path.
     */
    public void loadNativeLibrary(Context context, String libName, String version) {
        try {
            Set<String> loadedLibraries = (Set<String>) primary;

            // Names in the loaded set return early, so calling again after success does nothing.
            if (loadedLibraries.contains(libName)) {
                formatLog(StringCrypt.decrypt("ScKit-727ac87a7b96ea69ce88169bd9b0069c6c23981871e22804a8fddd14f0b40278", "ScKit-42bc12e74d0e6aee"), libName);
                return;
            }

            try {
                // On success the name is recorded and the method returns; an UnsatisfiedLinkError
                // is logged and leads to the extraction path.
                System.loadLibrary(libName);
                loadedLibraries.add(libName);
                formatLog(StringCrypt.decrypt("ScKit-a93e11dc6c1248b7793496e732ad437354ec1b68dddbcc4a9cbb01439391fa2d", "ScKit-42bc12e74d0e6aee"), libName, version);
                return;
            } catch (UnsatisfiedLinkError primaryException) {
                formatLog(StringCrypt.decrypt("ScKit-2151147c30ff66587e5557e2bea0d91a878dc42dc33e2e32539473850afa7780a519429ac772fd9eb0a99e77b09b0f93", "ScKit-42bc12e74d0e6aee"), Log.getStackTraceString(primaryException));
                formatLog(StringCrypt.decrypt("ScKit-4634093bf0e7c95297acf3389363347d297fc64a9972bc00ea7b6208e00dfe24d3e33e228912a5765b36d7efb8f7d963", "ScKit-42bc12e74d0e6aee"), libName, version);
            }

            // An existing versioned file is loaded as is, without extracting or cleaning up again.
            File libraryFile = getLibraryFile(context, libName, version);
            if (!libraryFile.exists()) {
                String baseName;
                String[] cpuAbis;
                File[] libMatchPrefix;
                File extractDir = context.getDir(StringCrypt.decrypt("ScKit-49709821d8bd0c6046d7b42d74ec7666", "ScKit-3c31225c6c237112"), 0);
                File effectiveLibFile = getLibraryFile(context, libName, version);

                String effectiveBaseName = LibraryHelper.mapLibraryName(libName);
                // Files in the extract directory starting with the mapped name are deleted, except
                // the target path, so older versions do not pile up.
                libMatchPrefix = extractDir.listFiles(new PrefixFilter(effectiveBaseName));
                if (libMatchPrefix != null) {
                    for (File existingLib : libMatchPrefix) {
                        if (!existingLib.getAbsolutePath().equals(effectiveLibFile.getAbsolutePath())) {
                            existingLib.delete();
                        }
                    }
                }

                // Devices reporting no supported ABIs fall back to CPU_ABI and, when set,
                // CPU_ABI2, in that order, which is the order the APK is searched.
                cpuAbis = Build.SUPPORTED_ABIS;
                if (cpuAbis.length <= 0) {
                    String secondaryAbi = Build.CPU_ABI2;
                    if (secondaryAbi != null && secondaryAbi.length() != 0) {
                        cpuAbis = new String[]{Build.CPU_ABI, secondaryAbi};
                    } else {
                        cpuAbis = new String[]{Build.CPU_ABI};
                    }
                }
                baseName = LibraryHelper.mapLibraryName(libName);
                ZipEntryRef entryWithAbi = null;
                try {
                    entryWithAbi = ApkLibraryExtractor.findLibraryEntry(context, cpuAbis, baseName);
                    if (entryWithAbi != null) {

                        ZipFile apkFile = (ZipFile) entryWithAbi.zipFile;

                        int attempt = 0;
                        // The copy is tried up to five times and stops at the first one whose byte
                        // count matches the file length.
                        for (boolean success = false; attempt < 5 && !success; attempt++) {
                            formatLog(StringCrypt.decrypt("ScKit-eb1a3e20a011440fae8e70a0b04b8d42cee233ef49b3ed5fa472bce26a0f92f8", "ScKit-3c31225c6c237112"), baseName);
                            InputStream entryStream = null;
                            FileOutputStream outputStream = null;
                            try {
                                // createNewFile returning false with no existing file skips the
                                // copy for this attempt, which then counts as a failure.
                                if (libraryFile.exists() || libraryFile.createNewFile()) {
                                    entryStream = apkFile.getInputStream((ZipEntry) entryWithAbi.entry);
                                    outputStream = new FileOutputStream(libraryFile);
                                    byte[] buffer = new byte[4096];
                                    long totalWritten = 0;
                                    int bytesRead;
                                    while ((bytesRead = entryStream.read(buffer)) != -1) {
                                        outputStream.write(buffer, 0, bytesRead);
                                        totalWritten += bytesRead;
                                    }
                                    // Flush and sync force the bytes to storage before the length
                                    // is compared, so the check reflects what is on disk.
                                    outputStream.flush();
                                    outputStream.getFD().sync();
                                    // the copy only counts when the file holds every byte written
                                    success = (totalWritten == libraryFile.length());
                                }
                            } catch (FileNotFoundException e) {
                                // Continue with next attempt after closing streams
                            } catch (IOException e) {
                                // Continue with next attempt after closing streams
                            } finally {
                                ApkLibraryExtractor.closeQuietly(entryStream);
                                ApkLibraryExtractor.closeQuietly(outputStream);
                            }
                            // After a good copy the file is made readable and executable for all
                            // users, with write access left to the owner only.
                            if (success) {
                                libraryFile.setReadable(true, false);
                                libraryFile.setExecutable(true, false);
                                libraryFile.setWritable(true);
                            }
                        }
                        // Close the ZipFile to clean up resources
                        try {
                            // The zip is closed after the loop whatever the outcome; a close error
                            // is ignored.
                            apkFile.close();
                        } catch (IOException ignored) {
                        }
                    } else {
                        // no APK holds the library: report the ABIs that were searched and found
                        String[] libSearchPaths;
                        try {
                            libSearchPaths = ApkLibraryExtractor.listAvailableAbis(context, baseName);
                        } catch (Exception searchError) {
                            libSearchPaths = new String[]{searchError.toString()};
                        }
                        // The exception text lists the mapped name, the ABIs searched and what the
                        // APK search reported, or the search error's text if it failed.
                        throw new MissingLibraryException(
                                StringParts.concat(
                                        StringParts.startBuilder(
                                                StringCrypt.decrypt("ScKit-ae56d4734a68d6f5570cc0bb301f5772e1e12bc37c72119509ac382896b9f3c9", "ScKit-76f0e5a7872997de"),
                                                baseName,
                                                StringCrypt.decrypt("ScKit-5922db6d85af26a9bb885f7322a188ea", "ScKit-76f0e5a7872997de")
                                        ).append(Arrays.toString(cpuAbis))
                                                .append(StringCrypt.decrypt("ScKit-73c90605af9f9d9aa236d1b8a02aaf2ca7850d936cca22ae26d5d9b8d7cda119", "ScKit-76f0e5a7872997de")),
                                        Arrays.toString(libSearchPaths),
                                        StringCrypt.decrypt("ScKit-84627b2f7e24cea883b3af2eecc7d699", "ScKit-76f0e5a7872997de")
                                )
                        );
                    }
                } catch (Throwable extractionError) {
                    // On any error during lookup or extraction the zip is closed quietly and the
                    // original throwable is rethrown.
                    if (entryWithAbi != null) {
                        try {
                            ((ZipFile) entryWithAbi.zipFile).close();
                        } catch (IOException ignored) {
                        }
                    }
                    throw extractionError;
                }
            }

            // System.load needs an absolute path, so the extracted file is loaded by its full path
            // and the name recorded as loaded.
            String explicitLibPath = libraryFile.getAbsolutePath();
            System.load(explicitLibPath);
            loadedLibraries.add(libName);
            formatLog(StringCrypt.decrypt("ScKit-733bb9a14a1d5ca3b3762b384f605b313bdbab01eef8bea345e9c951b8ff4428", "ScKit-76f0e5a7872997de"), libName, version);
        } catch (Throwable undeclared) {
            // Any throwable, including UnsatisfiedLinkError and the missing-library exception,
            // reaches the caller unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }
}
