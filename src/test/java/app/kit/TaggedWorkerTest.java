/*
 * Robolectric tests for TaggedWorker, a class whose constructors take a small integer kind
 * together with a payload, and whose methods act differently for each kind. Each test builds
 * workers of several kinds over fixtures and then checks what reaches those fixtures. The areas
 * covered are attribute-line parsing, JSON request callbacks, a crash handler that waits for a
 * task, continuations over settings, building content info and jobs, latch listeners, media
 * callbacks and a fragment reload. Some expected keys and the log tag are produced at run time by
 * StringDecoder, so the tests compare against the same text the worker sees rather than literals.
 */
package app.kit;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Surface;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import obfuscation.runtime.strings.codec.internal.support.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class TaggedWorkerTest {
    /** A hidden key as the decoder gives it. */
    private static String key(String id) {
        return StringDecoder.decode("ScKit-" + id, "ScKit-e97a8aa49acc39ca");
    }

    /**
     * Same prefixing as key, but with a different fixed second argument, so ids from one helper
     * are never meant for the other.
     */
    private static String parserKey(String id) {
        return StringDecoder.decode("ScKit-" + id, "ScKit-f82bd77e87a68abf");
    }

    @Test
    public void parsesAttributeLines() {
        // The assertions below fix the parse rules. The leading bare token -12 and the trailing
        // comma-led text are stored under two decoded keys. A quoted value keeps its inner space,
        // and an unquoted value keeps its commas. Five entries in all come from this line.
        HashMap map = TaggedWorker.parseParams("-12 x=1 y=\"a b\" z=c,d ,Title, more");
        assertEquals("-12", map.get(parserKey("b2305ad5dbe3d28df7c46a8ab6d00f14")));
        assertEquals("1", map.get("x"));
        assertEquals("a b", map.get("y"));
        assertEquals("c,d", map.get("z"));
        assertEquals("Title, more", map.get(parserKey("6a0da899f012dc85836a28f0961d0036")));
        assertEquals(5, map.size());
        // Spaces around the equals sign are dropped, an unclosed quote runs to the end of the
        // input, and null input gives an empty map instead of throwing.
        assertEquals("v", TaggedWorker.parseParams("k = v").get("k"));
        assertEquals("a b", TaggedWorker.parseParams("k=\"a b").get("k"));
        assertTrue(TaggedWorker.parseParams(null).isEmpty());

        String prefix = parserKey("3823b843bbd86443fd715764e7d3d1b1");
        String suffix = parserKey("73218b10f42a9894c4c659230e4fa064");
        String q = key("40805cceab23e6bc28a669681f874f7f");
        String r = key("cdf1122200564bb878f6d2ae7e6993bd");
        String s = key("fe98c1328b8fa633e005a19013fc4246");
        // Keys may carry the prefix or the suffix and still land in the same field. q is given
        // twice, first with the prefix as "other" and then bare as "q", and the later value wins.
        // t is never given, so it stays null.
        B4.EntrySummary summary = TaggedWorker.parseSummary(
                prefix + q + "=other " + q + "=q " + prefix + r + "=r " + s + suffix + "=\"s s\"");
        assertEquals("q", summary.q);
        assertEquals("r", summary.r);
        assertEquals("s s", summary.s);
        assertNull(summary.t);

        String a1 = key("738246f6d523e5e35bc73c22124eed57");
        String a2 = key("4c05357cc6b63c47c0725a8c7297e159");
        String b1 = key("d15d0caf97080023b253757d1e93a2cb");
        String b2 = key("a1e62f7e27cf9a82670a22dd3e6ec031");
        String c = key("cac262f6d0f261c4f3dae2b91af00e3e");
        // a1 is empty, so a falls back to a2 ("alt"). b1 and b2 are both set, and b takes b2. c is
        // "12x", which is not a whole number, so it becomes -1. The second call flips these: a
        // non-empty a1 wins, and an empty b2 falls back to b1.
        B4.EntryDetails details = TaggedWorker.parseDetails(
                a1 + "=\"\" " + a2 + "=alt " + b1 + "=b1 " + b2 + "=b2 " + c + "=12x " + r + "=g");
        assertEquals("alt", details.a);
        assertEquals("b2", details.b);
        assertEquals(-1, details.c);
        assertEquals("g", details.g);
        assertNull(details.e);
        details = TaggedWorker.parseDetails(a1 + "=a " + a2 + "=alt " + b1 + "=b1 " + b2 + "=\"\" " + c + "=7");
        assertEquals("a", details.a);
        assertEquals("b1", details.b);
        assertEquals(7, details.c);
    }

    @Test
    public void jsonRequestAnswersEachListenerKind() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two responses are queued in order: the first call gets valid JSON and the second gets a
        // body that cannot be parsed.
        server.enqueue(new MockResponse().setBody("{\"ok\":1}"));
        server.enqueue(new MockResponse().setBody("not json"));
        server.start(InetAddress.getLoopbackAddress(), 0);
        // Pointing the API base at the mock server makes requestJson post there. The finally block
        // clears the property so that the later call, and other tests, use the default base.
        System.setProperty("app.api.url", server.url("/api/").toString());
        try {
            CompletableFuture<JSONObject> six = new CompletableFuture<>();
            new TaggedWorker(0, (D4.JsonListener) six::complete).requestJson("u", "p");
            assertEquals(1, six.get(5, SECONDS).getInt("ok"));
            // The request path equals the base path exactly, so requestJson adds nothing to the
            // base URL.
            assertEquals("/api/", server.takeRequest().getPath());

            CompletableFuture<JSONObject> eight = new CompletableFuture<>();
            E4.ApiService.create("unused").post("u", "p", "x").enqueue(new TaggedWorker(8, (D4.JsonListener) eight::complete));
            // The unparsable second body reaches the listener as null, not as an exception.
            assertNull(eight.get(5, SECONDS));

            // With the server shut down the call cannot connect, and the listener must still be
            // completed, with null.
            server.shutdown();
            CompletableFuture<JSONObject> other = new CompletableFuture<>();
            E4.ApiService.create("unused").post("u", "p", "x")
                    .enqueue(new TaggedWorker(0, new A3.d_2(0, (Consumer<JSONObject>) other::complete)));
            assertNull(other.get(5, SECONDS));
        } finally {
            System.clearProperty("app.api.url");
            server.shutdown();
        }
        // The hidden base URL is no URL: null comes at once.
        CompletableFuture<JSONObject> hidden = new CompletableFuture<>();
        new TaggedWorker(0, (D4.JsonListener) hidden::complete).requestJson("u", "p");
        assertTrue(hidden.isDone());
        assertNull(hidden.get());
    }

    @Test
    public void crashWaitsForItsTaskAndLogsAFailureOrATimeout() throws Exception {
        // Log tag the worker writes under; it is read back from ShadowLog below.
        String tag = StringDecoder.decode("ScKit-be30c11a0d2e6eea9230d9307da18084823cd76d9f24c6a67772edee29a901fa",
                "ScKit-a19351ec7c4d0158");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        E3.n_2 controller = new E3.n_2(new F3.c_2(executor));
        TaggedWorker handler = new TaggedWorker(0, controller);
        M3.c_2 settings = new M3.c_2();
        settings.a.b(new M3.b_2());
        // The settings future is completed before the call, so the handler returns after the
        // controller's task finishes, and nothing is logged.
        handler.handleUncaughtException(settings, Thread.currentThread(), new RuntimeException());
        assertTrue(controller.e.a.r.isDone());
        assertTrue(ShadowLog.getLogsForTag(tag).isEmpty());

        M3.c_2 failing = new M3.c_2();
        // A future failed with IOException makes the handler log one error, whose throwable is the
        // ExecutionException wrapping it.
        failing.a.completeExceptionally(new IOException());
        handler.handleUncaughtException(failing, Thread.currentThread(), new RuntimeException());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).throwable instanceof ExecutionException);

        // A fresh settings object is never completed, so this call blocks until the worker's wait
        // times out. It then logs a second entry with no throwable and leaves the controller's
        // task pending.
        handler.handleUncaughtException(new M3.c_2(), Thread.currentThread(), new RuntimeException());
        logs = ShadowLog.getLogsForTag(tag);
        assertEquals(2, logs.size());
        assertNull(logs.get(1).throwable);
        assertFalse(controller.e.a.r.isDone());
        executor.shutdownNow();
    }

    @Test
    public void settingsContinuationReturnsTheTaskPerKind() {
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        // The executor only queues runnables, so nothing scheduled through the controller runs
        // until the test pulls it from the queue.
        E3.n_2 controller = new E3.n_2(new F3.c_2(queue::add));
        TaggedWorker twelve = new TaggedWorker(new E3.l_2(controller, 0, null, null, null), "ignored");
        assertTrue(twelve.l(null).isDone());
        // With a value, the returned task stays pending until the one queued runnable is run by
        // hand, which proves the work goes through the controller's executor.
        L2.r_2 reports = twelve.l(new M3.b_2());
        assertFalse(reports.isDone());
        queue.remove().run();
        assertTrue(reports.isDone());

        TaggedWorker other = new TaggedWorker(0, new A.j_2(null, controller));
        assertTrue(other.l(null).isDone());
        // For this kind, a null argument returns a done task without touching controller.q, and
        // only a real value completes it.
        assertFalse(controller.q.isDone());
        assertTrue(other.l(new M3.b_2()).isDone());
        assertTrue(controller.q.isDone());
    }

    @Test
    public void contentInfoFactoriesAndPayloads() {
        ClipData clip = ClipData.newPlainText("label", "text");
        TaggedWorker builder = new TaggedWorker(clip, ContentInfo.SOURCE_CLIPBOARD);
        Uri uri = Uri.parse("content://x/1");
        Bundle extras = new Bundle();
        extras.putInt("n", 3);
        builder.e(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.d(uri);
        builder.setExtras(extras);
        assertThrows(ClassCastException.class, builder::a);
        // The built info must keep the same clip instance, the source and flag given above, and a
        // payload holding both the link URI and the extras.
        J.f_2 info = builder.build().a;
        assertSame(clip, info.a());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.q());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.j());
        assertEquals(uri, info.n().getLinkUri());
        assertEquals(3, info.n().getExtras().getInt("n"));
        assertTrue(info.toString().contains(info.n().toString()));

        A.d_2 factories = new A.d_2();
        factories.r = new K1.m_2() { };
        factories.s = new J.l_2() { };
        // Kind 24 builds a job from the factories object, and kind 3 builds one from the parts
        // object. assertSame shows the given factories are stored as they are, not wrapped.
        K1.j_2 job = (K1.j_2) new TaggedWorker(24, factories).create();
        assertSame(factories.r, job.a);
        k.c1_2 parts = new k.c1_2();
        parts.a = parts.b = parts.c = parts.d = new N1.d_2() { };
        parts.e = parts.f = new K1.n_2() { };
        parts.g = factories.s;
        K1.r_2 engineJob = (K1.r_2) new TaggedWorker(3, parts).create();
        assertSame(parts.e, engineJob.f);
        assertSame(parts.g, engineJob.g);

        // The one-argument constructors choose the payload type by kind; for kind 26 the payload
        // is itself another TaggedWorker.
        assertTrue(new TaggedWorker(23).payload instanceof K.j_2);
        assertTrue(((TaggedWorker) new TaggedWorker(26).payload).payload instanceof L2.r_2);
        assertTrue(new TaggedWorker(5).payload instanceof x2.f_2);
    }

    @Test
    public void listenersCountDownOrCancel() {
        // Each kind-28 worker gets a different callback, and every one must drop its latch from 1
        // to 0, so any outcome releases a waiter.
        TaggedWorker[] workers = {new TaggedWorker(28), new TaggedWorker(28), new TaggedWorker(28)};
        workers[0].i();
        workers[1].c("result");
        workers[2].r(new Exception());
        for (TaggedWorker worker : workers) {
            assertEquals(0, ((CountDownLatch) worker.payload).getCount());
        }
        L2.i_2 source = new L2.i_2();
        new TaggedWorker(27, new L2.o_2(source)).c("result");
        assertTrue(source.a.isCancelled());
    }

    @Test
    public void mediaCallbacks() {
        G0.f_2 renderer = new G0.f_2();
        TaggedWorker sink = new TaggedWorker(0, renderer);
        // No surface is set yet, so both calls leave the renderer as it is: S0 stays false and
        // dropped stays 0.
        sink.b();
        sink.h();
        assertFalse(renderer.S0);
        assertEquals(0, renderer.dropped);
        List<Object> frames = new ArrayList<>();
        renderer.P0 = new Surface(new SurfaceTexture(0));
        renderer.E0 = new A.j_2(new Handler(Looper.getMainLooper()),
                (BiConsumer<Object, Long>) (surface, time) -> frames.add(surface));
        // Once a surface and a main-looper handler are set, the frame is posted rather than
        // delivered inline. frames stays empty until the looper is idled.
        sink.b();
        assertTrue(renderer.S0);
        assertTrue(frames.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(renderer.P0), frames);
        sink.h();
        // The same call that changed nothing before a surface existed now counts one dropped
        // frame.
        assertEquals(1, renderer.dropped);
        G0.L_2 error = new G0.L_2(new IllegalStateException(), "format");
        sink.o(error);
        assertSame(error, renderer.w0.getCause());

        s0.e_2 sync = new s0.e_2(new s0.d_2());
        TaggedWorker loader = new TaggedWorker(0, sync);
        IOException failure = new IOException();
        // The failure handler returns the shared constant and records the exception on sync.q. The
        // next call then replaces it with one whose cause is ConcurrentModificationException.
        assertSame(E0.t_2.t, loader.g(null, 0, 0, failure, 1));
        assertSame(failure, sync.q.a);
        loader.m(null, 0, 0);
        assertTrue(sync.q.a.getCause() instanceof ConcurrentModificationException);
        assertFalse(sync.a);
        // The flag is set while holding the same lock object, so a reader that synchronizes on it
        // sees the change. Afterwards it is reset so later tests in this JVM start with it
        // cleared.
        synchronized (F0.b_2.b) {
            F0.b_2.c = true;
        }
        loader.m(null, 0, 0);
        assertTrue(sync.a);
        F0.b_2.c = false;
    }

    @Test
    public void fragmentReloadsAndToasts() {
        J4.V_2 page = new J4.V_2(RuntimeEnvironment.getApplication());
        page.S0 = 5;
        TaggedWorker worker = new TaggedWorker(0, page);
        worker.f();
        // S0 starts at 5 so that the reset to 1 is visible.
        assertEquals(1, page.S0);
        worker.showMessage("message");
        assertEquals("message", ShadowToast.getTextOfLatestToast());
    }
}
