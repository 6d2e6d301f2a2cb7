/*
 * Tests JobSchedulerHelper in its service roles: URL query building, an HTTP request guard, the
 * transport builder and encoder, a scheduler provider, an object pool, a queued logger, toString,
 * mapping rows to model objects and copying native libraries. Where expected text is not written
 * as a literal, the text helper decrypts it at run time. Each test builds its own helper through a
 * different constructor, and the tests share no state apart from files written under the
 * application context.
 */
package app.scheduling;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.play_billing.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.zip.*;

import encoders.*;
import encoding.ProtoEncoderContext;
import events.EventPriority;
import io.realm.internal.*;
import logevents.LogEvent;
import metrics.MetricsPayload;
import nativelib.LibraryHelper;
import pool.SimpleObjectPool;
import pools.*;
import schedule.ScheduleConfig;
import security.strings.crypt.core.codec.runtime.StringCrypt;
import store.SqlEventStore;
import support.MissingLibraryException;

/** HTTP, transport, pools, loggers, toString, rows, native libraries; each up to its first hidden plain value. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Prefixes the key and decrypts, so the expected separators and messages are never written as
     * literals.
     */
    private static String text(String hidden, String key) {
        return StringCrypt.decrypt(hidden, "ScKit-" + key);
    }

    @Test
    public void buildsTheQueryOntoTheBase() throws Exception {
        String equals = text("ScKit-479f74b12029a6b7fdcf804882931bf7", "f163d92ffb16110d");
        String and = text("ScKit-949b9aa8d453772b3b237fd1eb40492c", "f163d92ffb16110d");
        String base = "https://h/p", withQuery = base + text("ScKit-b6a804109b7fa0e7d1f5a1c51f93c1b9", "f163d92ffb16110d");
        LinkedHashMap<String, String> pairs = new LinkedHashMap<>();
        // An empty map returns the base unchanged. Null values are still written as a key followed
        // by the equals text.
        assertEquals(base, JobSchedulerHelper.buildUrl(base, pairs));
        pairs.put("a", null);
        pairs.put("b", null);
        String query = "a" + equals + and + "b" + equals;
        assertEquals(withQuery + query, JobSchedulerHelper.buildUrl(base, pairs));
        // A base that already has the query start gets the pairs joined with the and-text. A base
        // already ending in that text gets no second one.
        assertEquals(withQuery + "x" + and + query, JobSchedulerHelper.buildUrl(withQuery + "x", pairs));
        assertEquals(withQuery + and + query, JobSchedulerHelper.buildUrl(withQuery + and, pairs));
    }

    @Test
    public void executeRefusesTheMainThreadAndPlainHttp() throws Exception {
        JobSchedulerHelper request = new JobSchedulerHelper("http://127.0.0.1:9/", new HashMap());
        request.addHeader("Accept", "text/plain");
        // Calling execute on the Robolectric main thread is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, request::execute);
        // Off the main thread the plain http URL ends in ClassCastException instead of a request.
        CompletableFuture.runAsync(() -> assertThrows(ClassCastException.class, request::execute)).get();
    }

    @Test
    public void buildNeedsBackendAndPriority() {
        JobSchedulerHelper builder = new JobSchedulerHelper(null, null, null, 0);
        assertThrows(NullPointerException.class, () -> builder.setBackendName(null));
        String noBackend = text("ScKit-58cf07f4994dd12d2f22d941a0e04ba9", "60dde4c2aec7aaad");
        String noPriority = text("ScKit-ab9e83e057cbef5b21b1bb5679caf6e8", "60dde4c2aec7aaad");
        // Both missing-field notes are appended in order, backend first and then priority, so the
        // message ends with the two together.
        assertTrue(assertThrows(IllegalStateException.class, builder::build).getMessage().endsWith(noBackend + noPriority));
        builder.setBackendName("cct");
        builder.tertiary = EventPriority.HIGHEST;
        assertEquals("cct", builder.build().backendName);
    }

    @Test
    public void encodesWithTheRegisteredEncoder() throws Exception {
        HashMap<Class<?>, ObjectEncoder> encoders = new HashMap<>();
        JobSchedulerHelper encoder = new JobSchedulerHelper(new HashMap<>(), null, encoders, 0);
        MetricsPayload payload = new MetricsPayload();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertThrows(EncodingException.class, () -> encoder.encode(payload, out));
        // The encoder map is held by reference, so this entry added after construction is used.
        // The lambda writes 8 only when it gets the very payload passed in.
        encoders.put(MetricsPayload.class, (value, ctx) -> ((ProtoEncoderContext) ctx).out.write(value == payload ? 8 : 0));
        encoder.encode(payload, out);
        assertArrayEquals(new byte[] {8}, out.toByteArray());
    }

    @Test
    public void providerBuildsTheSchedulerOverTheStore() {
        Context context = RuntimeEnvironment.getApplication();
        SqlEventStore store = new SqlEventStore(context, "events.db");
        JobSchedulerHelper scheduler = (JobSchedulerHelper) new JobSchedulerHelper(
                (inject.ValueSource) () -> context, (inject.ValueSource) () -> store, new LibraryHelper(0), 0).get();
        // get builds the scheduler over the supplied store, whose database must be open by then.
        assertTrue(((SqlEventStore) scheduler.secondary).getDatabase().isOpen());
        for (EventPriority priority : EventPriority.values()) {
            // Every priority must give a positive delay for the arguments 0 and 1, so no priority
            // is missing from the config.
            assertTrue(((ScheduleConfig) scheduler.tertiary).getDelay(priority, 0, 1) > 0);
        }
    }

    static class Item implements Poolable {
        final Verifier verifier = new Verifier();
        int uses;

        public Verifier getVerifier() { return verifier; }
    }

    @Test
    public void poolReusesResetItems() {
        // The pool holds one item, and the resetter zeroes uses.
        JobSchedulerHelper pool = new JobSchedulerHelper((ObjectFactory) Item::new, (Resetter) item -> ((Item) item).uses = 0, new SimpleObjectPool(1), 0);
        Item item = (Item) pool.acquire();
        item.uses = 3;
        // The first release is accepted and marks the item's verifier. Releasing it again throws,
        // and a second item is refused because the pool is full.
        assertTrue(pool.release(item));
        assertTrue(item.verifier.released);
        assertThrows(IllegalStateException.class, () -> pool.release(item));
        assertFalse(pool.release(new Item()));
        // Acquiring returns the same released item, with its verifier cleared and uses reset from
        // 3 to 0.
        assertSame(item, pool.acquire());
        assertFalse(item.verifier.released);
        assertEquals(0, item.uses);
    }

    @Test
    public void loggerQueuesArgumentsWithoutThrowables() {
        ArrayDeque<LogEvent> queue = new ArrayDeque<>();
        JobSchedulerHelper log = new JobSchedulerHelper("net", shared.LogLevel.WARN, queue, 0);
        Exception error = new Exception();
        log.logArgs("a", "b", error);
        log.logPair("a", error, "m");
        log.logPairWith("a", "b", "m");
        log.logException("m", error);
        List<String> args = new ArrayList<>();
        // Each event is rendered as its level followed by its argument array, so the throwable's
        // absence can be checked.
        for (LogEvent event : queue) args.add(event.level + Arrays.toString(event.args));
        // A throwable given as the last argument is left out of the queued arguments. logException
        // queues null arguments.
        assertEquals(List.of("WARN[a, b]", "WARN[a]", "WARN[a, b]", "WARNnull"), args);
    }

    @Test
    public void toStringListsEntriesAfterTheIdentifier() {
        JobSchedulerHelper helper = new JobSchedulerHelper("Card");
        // With no entries the name is followed by empty braces.
        assertEquals("Card{}", helper.toString());
        for (Object value : new Object[] {"a", new int[] {1, 2}}) {
            // Each pass links a new node after the current tail and moves tertiary to it, adding
            // entries "a" and then {1, 2}.
            helper.tertiary = ((i_2) helper.tertiary).b = new i_2();
            ((i_2) helper.tertiary).a = value;
        }
        String sep = text("ScKit-bb05cf534823ba83c2e1fe45484adb40", "5baf25d16b2f2f61");
        // The array is printed by its contents, not its identity, and the entries are joined by
        // the decrypted separator.
        assertEquals("Card{a" + sep + "[1, 2]}", helper.toString());
    }

    public static class Channel {
        String name;
    }

    @Test
    public void rowBecomesAModelObject() {
        // The single row maps name to "News", which must be copied into the Channel field of the
        // same name.
        OsResults results = new OsResults(List.of(new UncheckedRow(Map.of("name", "News"))));
        assertEquals("News", ((Channel) new JobSchedulerHelper(new io.realm.y_2(), null, Channel.class, 0).getRowObject(0, results)).name);
    }

    private static void apk(File apk, String entry) throws IOException {
        // Rewrites the zip from scratch on each call, so each call leaves exactly one entry
        // holding three bytes.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(new byte[] {1, 2, 3});
        }
    }

    @Test
    public void missingLibraryIsCopiedFromTheApkAndOldCopiesGo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobSchedulerHelper loader = new JobSchedulerHelper(19);
        ((Set<String>) loader.primary).add("loaded");
        loader.loadNativeLibrary(context, "loaded", null);
        // A copy with version suffix 1 sits in the library directory. Loading version 2 must
        // delete it, even though that load then fails.
        File old = new File(context.getDir(text("ScKit-49709821d8bd0c6046d7b42d74ec7666", "3c31225c6c237112"), 0), "libjsh.so.1");
        assertTrue(old.createNewFile());
        File apk = File.createTempFile("app", ".apk");
        context.getApplicationInfo().sourceDir = apk.getPath();
        // The only entry is for an ABI the device does not report, so there is nothing to copy,
        // and MissingLibraryException is thrown.
        apk(apk, "lib/other/libjsh.so");
        assertThrows(MissingLibraryException.class, () -> loader.loadNativeLibrary(context, "jsh", "2"));
        assertFalse(old.exists());
        apk(apk, "lib/" + (Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI) + "/libjsh.so");
        // With an entry for the first supported ABI the file is copied, but three bytes cannot be
        // linked, so loading ends in UnsatisfiedLinkError.
        assertThrows(UnsatisfiedLinkError.class, () -> loader.loadNativeLibrary(context, "jsh", "2"));
        // The copy is named after the library with the version at the end, and it holds exactly
        // the bytes from the archive entry.
        File copy = loader.getLibraryFile(context, "jsh", "2");
        assertTrue(copy.getName().startsWith("libjsh.so") && copy.getName().endsWith("2"));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
    }
}
