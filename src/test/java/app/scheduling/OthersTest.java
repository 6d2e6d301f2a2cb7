package app.scheduling;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.play_billing.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;
import io.realm.y_2;
import logevents.LogEvent;
import pool.SimpleObjectPool;
import pools.ObjectFactory;
import pools.Poolable;
import pools.Resetter;
import security.strings.crypt.core.codec.runtime.StringCrypt;
import shared.LogLevel;
import support.MissingLibraryException;

/** Pools, loggers, toString (kind 15), native libraries (kind 19) and database rows. */
@RunWith(RobolectricTestRunner.class)
public class OthersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static class Item implements Poolable {
        final Verifier verifier = new Verifier();
        int uses;

        public Verifier getVerifier() { return verifier; }
    }

    @Test
    public void poolReusesResetItems() {
        JobSchedulerHelper pool = new JobSchedulerHelper((ObjectFactory) Item::new, (Resetter) item -> ((Item) item).uses = 0, new SimpleObjectPool(1), 0);
        Item item = (Item) pool.acquire();
        item.uses = 3;
        assertTrue(pool.release(item));
        assertTrue(item.verifier.released);
        assertThrows(IllegalStateException.class, () -> pool.release(item));
        assertFalse(pool.release(new Item()));
        assertSame(item, pool.acquire());
        assertFalse(item.verifier.released);
        assertEquals(0, item.uses);
        assertNotSame(item, pool.acquire());
    }

    @Test
    public void loggerQueuesArgumentsWithoutThrowables() {
        ArrayDeque<LogEvent> queue = new ArrayDeque<>();
        JobSchedulerHelper log = new JobSchedulerHelper("net", LogLevel.WARN, queue, 0);
        Exception error = new Exception();
        log.logArgs("a", "b", error);
        log.logFormat("%s", "a", "b");
        log.logPair("a", error, "m");
        log.logPairWith("a", "b", "m");
        log.logValue("v", "m");
        log.logException("m", error);
        List<String> args = new ArrayList<>();
        for (LogEvent event : queue) {
            assertEquals(LogLevel.WARN, event.level);
            args.add(Arrays.toString(event.args));
        }
        assertEquals(List.of("[a, b]", "[a, b]", "[a]", "[a, b]", "[v]", "null"), args);
        assertThrows(IllegalFormatException.class, () -> JobSchedulerHelper.formatLog("%d", "x"));
    }

    @Test
    public void toStringListsEntriesAfterTheIdentifier() {
        JobSchedulerHelper helper = new JobSchedulerHelper("Card");
        assertEquals("Card{}", helper.toString());
        for (Object value : new Object[] {"a", new int[] {1, 2}, null}) {
            i_2 node = new i_2();
            node.a = value;
            ((i_2) helper.tertiary).b = node;
            helper.tertiary = node;
        }
        String sep = StringCrypt.decrypt("ScKit-bb05cf534823ba83c2e1fe45484adb40", "ScKit-5baf25d16b2f2f61");
        assertEquals("Card{a" + sep + "[1, 2]" + sep + "null}", helper.toString());
    }

    public static class Channel {
        String name;
        int number;
    }

    @Test
    public void rowBecomesAModelObject() {
        OsResults results = new OsResults(List.of(new UncheckedRow(Map.of("name", "News", "number", 7))));
        Channel channel = (Channel) new JobSchedulerHelper(new y_2(), null, Channel.class, 0).getRowObject(0, results);
        assertEquals("News", channel.name);
        assertEquals(7, channel.number);
    }

    @Test
    public void libraryFileNamesCarryTheVersion() {
        JobSchedulerHelper loader = new JobSchedulerHelper(19);
        assertEquals("libfoo.so", loader.getLibraryFile(context, "foo", null).getName());
        File versioned = loader.getLibraryFile(context, "foo", "2");
        assertTrue(versioned.getName().startsWith("libfoo.so") && versioned.getName().endsWith("2"));
        assertEquals(loader.getLibraryFile(context, "foo", "").getParentFile(), versioned.getParentFile());
    }

    @Test
    public void missingLibraryIsLookedForInTheApkAndOldCopiesGo() throws Exception {
        JobSchedulerHelper loader = new JobSchedulerHelper(19);
        ((java.util.Set<String>) loader.primary).add("loaded");
        loader.loadNativeLibrary(context, "loaded", null);
        File extractDir = context.getDir(StringCrypt.decrypt("ScKit-49709821d8bd0c6046d7b42d74ec7666", "ScKit-3c31225c6c237112"), 0);
        File old = new File(extractDir, "libjshtest.so.1");
        assertTrue(old.createNewFile());
        File apk = File.createTempFile("app", ".apk");
        context.getApplicationInfo().sourceDir = apk.getPath();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("lib/other/libjshtest.so"));
        }
        assertThrows(MissingLibraryException.class, () -> loader.loadNativeLibrary(context, "jshtest", "2"));
        assertFalse(old.exists());
        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("lib/" + abi + "/libjshtest.so"));
            zip.write(new byte[] {1, 2, 3});
        }
        assertThrows(UnsatisfiedLinkError.class, () -> loader.loadNativeLibrary(context, "jshtest", "2"));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(loader.getLibraryFile(context, "jshtest", "2").toPath()));
    }
}
