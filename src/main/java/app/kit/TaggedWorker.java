/*
 * Acts as a multi-purpose adapter whose behaviour is chosen by the integer kind fixed at
 * construction, with one untyped payload that each interface method casts to the type that kind
 * expects. Static helpers turn key=value parameter text into maps and then into entry records.
 * Retrofit callbacks turn response bodies into JSONObjects and hand them, or null on any failure,
 * to a listener. Other methods wrap ContentInfo and its builder, release CountDownLatches, forward
 * renderer and loader events, and queue crash-report tasks. A method called on a worker whose
 * payload is not the type that method casts to throws ClassCastException, so the constructor and
 * kind must match the interface being used.
 */
package app.kit;

import A.j_2;

import C0.e_2;

import E0.n_2;
import E0.p_2;
import E0.t_2;

import E3.x_2;

import G0.H_2;
import G0.K_2;
import G0.L_2;

import J.d_2;
import J.f_2;
import J.g;
import J.l_2;

import J4.V_2;

import K1.m_2;
import K1.r_2;

import L2.h;
import L2.i_2;
import L2.o_2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Surface;
import android.widget.Toast;

import java.io.IOException;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import k.c1_2;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import obfuscation.runtime.strings.codec.internal.support.StringDecoder;

public class TaggedWorker implements e_2, Callback, h, n_2, K_2, d_2, f_2, evtaza.youtivi.base.helper.MessageDisplay, e2.a_2,
        L2.f_2, L2.e_2, L2.c_2 {
    public static volatile TaggedWorker instance;
    public static TaggedWorker shared;
    /**
     * Selects which branch runs in create, l, c, onFailure, onResponse and toString; kinds with no
     * branch of their own take each switch's default.
     */
    public final int kind;

    /**
     * Not final: its type depends on kind and on the constructor used, and every method casts it
     * without checking.
     */
    public Object payload;

    public TaggedWorker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Tries three keys in turn: the plain key, then a decoded prefix plus the key, then the key
     * plus a decoded suffix. It returns the first non-null value, or null when none of the three
     * is present.
     */
    private static String getParam(String key, HashMap params) {
        String value = (String) params.get(key);
        if (value != null) {
            return value;
        }
        String prefixed = (String) params.get(StringDecoder.decode("ScKit-3823b843bbd86443fd715764e7d3d1b1",
                "ScKit-f82bd77e87a68abf").concat(key));
        if (prefixed != null) {
            return prefixed;
        }
        return (String) params.get(key.concat(StringDecoder.decode("ScKit-73218b10f42a9894c4c659230e4fa064",
                "ScKit-f82bd77e87a68abf")));
    }

    /* Reads an optional leading number, then key=value pairs (values may be quoted) into a map. */
    public static HashMap parseParams(String text) {
        char digit;
        String rest = text;
        HashMap params = new HashMap();
        // A null or empty input returns an empty map, and so does a string made only of
        // whitespace.
        if (text != null && !text.equals("")) {
            StringBuffer buffer = new StringBuffer();
            char first = text.charAt(0);
            int state = 1;
            // A leading '-' or digit starts a number that runs to the last consecutive digit. For
            // "-12 a=b", "-12" is stored under a decoded key and parsing continues on "a=b".
            if (first == '-' || Character.isDigit(first)) {
                buffer.append(first);
                for (int index = 1; index < text.length() && Character.isDigit(digit = text.charAt(index)); index++) {
                    buffer.append(digit);
                }
                params.put(StringDecoder.decode("ScKit-b2305ad5dbe3d28df7c46a8ab6d00f14", "ScKit-f82bd77e87a68abf"),
                        buffer.toString());
                // Digits and a leading minus have no special meaning in a regex, so replaceFirst
                // removes the number literally before the rest is trimmed.
                rest = text.replaceFirst(buffer.toString(), "").trim();
                buffer.delete(0, buffer.length());
            }
            String key = "";
            int pos = 0;
            boolean quoted = false;
            // States: 1 = before key, 2 = in key, 3 = before value, 4 = in value
            while (pos < rest.length()) {
                char c = rest.charAt(pos);
                // The quoted-value branch advances next past the whole value, so the outer loop
                // resumes after the closing quote.
                int next = pos + 1;
                // Each branch below handles one state of the loop.
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            if (state == 4) {
                                // Consumes characters until a closing quote. For rest a="b c" d=e,
                                // the key a gets "b c" and scanning resumes at " d=e".
                                if (quoted) {
                                    while (c != '\"' && next < rest.length()) {
                                        buffer.append(c);
                                        c = rest.charAt(next);
                                        next++;
                                    }
                                    // Without a closing quote the value runs to the end of the input.
                                    if (c != '\"') {
                                        buffer.append(c);
                                    }
                                    // An empty value such as a="" is not stored at all, and the
                                    // key is still reset.
                                    if (buffer.length() > 0) {
                                        params.put(key, buffer.toString());
                                        buffer.delete(0, buffer.length());
                                    }
                                    key = "";
                                    quoted = false;
                                    state = 1;
                                } else if (!Character.isWhitespace(c)) {
                                    buffer.append(c);
                                } else {
                                    if (buffer.length() > 0) {
                                        params.put(key, buffer.toString());
                                        buffer.delete(0, buffer.length());
                                    }
                                    key = "";
                                    state = 1;
                                }
                            }
                        } else if (!Character.isWhitespace(c)) {
                            if (c == '\"') {
                                quoted = true;
                            } else {
                                buffer.append(c);
                            }
                            state = 4;
                        }
                    } else if (c == '=') {
                        key = (key + buffer).trim();
                        buffer.delete(0, buffer.length());
                        state = 3;
                    } else {
                        buffer.append(c);
                    }
                } else if (!Character.isWhitespace(c)) {
                    // A comma where a key would start stops parsing and saves the untouched
                    // remainder. For "a=1 ,tail" the result holds a=1 and "tail" under a decoded
                    // key.
                    if (c == ',') {
                        params.put(StringDecoder.decode("ScKit-6a0da899f012dc85836a28f0961d0036",
                                "ScKit-f82bd77e87a68abf"), rest.substring(next));
                        return params;
                    }
                    buffer.append(c);
                    state = 2;
                }
                pos = next;
            }
            // Flushes an unquoted value that reaches the end of input. A trailing word with no '='
            // leaves key empty and is dropped, so "a=1 b" yields only a=1.
            if (!(key.equals("") || buffer.length() <= 0)) {
                params.put(key, buffer.toString());
                buffer.delete(0, buffer.length());
                return params;
            }
        }
        return params;
    }

    /**
     * Parses the line once and fills q, r, s and t through getParam. A missing key leaves its
     * field null.
     */
    public static B4.EntrySummary parseSummary(String line) {
        HashMap hashMap = parseParams(line);
        B4.EntrySummary summary = new B4.EntrySummary(0, false);
        summary.q = getParam(StringDecoder.decode("ScKit-40805cceab23e6bc28a669681f874f7f", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        summary.r = getParam(StringDecoder.decode("ScKit-cdf1122200564bb878f6d2ae7e6993bd", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        summary.s = getParam(StringDecoder.decode("ScKit-fe98c1328b8fa633e005a19013fc4246", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        summary.t = getParam(StringDecoder.decode("ScKit-e01572f124c084b098a905dbe980b6de", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        return summary;
    }

    /**
     * Fills the detail fields from one parse of the line, using getParam so that prefixed or
     * suffixed variants of each key also count.
     */
    public static B4.EntryDetails parseDetails(String line) {
        HashMap hashMap = parseParams(line);
        B4.EntryDetails details = new B4.EntryDetails();
        String value = getParam(StringDecoder.decode("ScKit-738246f6d523e5e35bc73c22124eed57", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        details.a = value;
        // The second key is consulted only when the first gives null or an empty string.
        if (value == null || value.isEmpty()) {
            details.a = getParam(StringDecoder.decode("ScKit-4c05357cc6b63c47c0725a8c7297e159",
                    "ScKit-e97a8aa49acc39ca"), hashMap);
        }
        details.b = getParam(StringDecoder.decode("ScKit-d15d0caf97080023b253757d1e93a2cb", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        String key = StringDecoder.decode("ScKit-a1e62f7e27cf9a82670a22dd3e6ec031", "ScKit-e97a8aa49acc39ca");
        // The reverse priority for b: the second key overrides the first whenever it is present
        // and not empty.
        if (getParam(key, hashMap) != null && !getParam(key, hashMap).isEmpty()) {
            details.b = getParam(key, hashMap);
        }
        // Integer.parseInt throws on a missing (null) or non-numeric value, and both cases give c
        // = -1.
        try {
            details.c = Integer.parseInt(getParam(StringDecoder.decode("ScKit-cac262f6d0f261c4f3dae2b91af00e3e",
                    "ScKit-e97a8aa49acc39ca"), hashMap));
        } catch (Exception unused) {
            details.c = -1;
        }
        details.e = getParam(StringDecoder.decode("ScKit-0524b1e80dc10b72aab567e691bc4f7a", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        details.f = getParam(StringDecoder.decode("ScKit-3543f8ff2e0c437d85b7f8e36a4e8ac1", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        // g, h and i use the same decoded keys as summary fields r, s and t.
        details.g = getParam(StringDecoder.decode("ScKit-cdf1122200564bb878f6d2ae7e6993bd", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        details.h = getParam(StringDecoder.decode("ScKit-fe98c1328b8fa633e005a19013fc4246", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        details.i = getParam(StringDecoder.decode("ScKit-e01572f124c084b098a905dbe980b6de", "ScKit-e97a8aa49acc39ca"),
                hashMap);
        return details;
    }

    /**
     * The payload must be a D4.JsonListener. str and str2 become the first two arguments of post,
     * and its third argument and the argument to create are decoded constants.
     */
    public void requestJson(String str, String str2) {
        try {
            // The callback is a kind 6 worker that wraps this worker, so the result reaches this
            // worker's D4.JsonListener payload. A failure while building or enqueuing the call
            // reports null to the listener right away.
            E4.ApiService.create(StringDecoder.decode("ScKit-11a7ab2df6c7ff291907cd34d36da0184a91e411fefd2efad9f63f50a0d33658",
                    "ScKit-a19351ec7c4d0158"))
                    .post(str, str2, StringDecoder.decode(
                            "ScKit-4f9372cce7b8170d72c7b62e2bdfe2ca4cb45c5bdad14bd21ff990bc39b80053",
                            "ScKit-a19351ec7c4d0158"))
                    .enqueue(new TaggedWorker(6, this));
        } catch (Exception unused) {
            ((D4.JsonListener) this.payload).onAnswer(null);
        }
    }

    public void handleUncaughtException(M3.c_2 settings, Thread thread, Throwable th) {
        // The payload must be an E3.n_2. Its monitor is held for the whole method, so crashes on
        // several threads are handled one at a time.
        E3.n_2 controller = (E3.n_2) this.payload;
        String prefix = StringDecoder.decode("ScKit-72ccb8bf5ab5e46fb5f93ea781debc26092bf6f7b358a13848c4cf57994996af",
                "ScKit-a19351ec7c4d0158");
        synchronized (controller) {
            String message = new StringBuilder(prefix).append(th)
                    .append(StringDecoder.decode("ScKit-f0eb57c0d51be91baa13f5c36284ca7d", "ScKit-a19351ec7c4d0158"))
                    .append(thread.getName()).toString();
            // The message is logged only when the decoded tag is loggable at DEBUG level.
            if (Log.isLoggable(StringDecoder.decode(
                    "ScKit-be30c11a0d2e6eea9230d9307da18084823cd76d9f24c6a67772edee29a901fa",
                    "ScKit-a19351ec7c4d0158"), Log.DEBUG)) {
                Log.d(StringDecoder.decode("ScKit-be30c11a0d2e6eea9230d9307da18084823cd76d9f24c6a67772edee29a901fa",
                        "ScKit-a19351ec7c4d0158"), message, null);
            }
            // The timestamp is taken before queuing, so the task carries the time of the crash
            // rather than the time it runs.
            long currentTimeMillis = System.currentTimeMillis();
            F3.c_2 worker = controller.e.a;
            E3.l_2 crashTask = new E3.l_2(controller, currentTimeMillis, th, thread, settings);
            L2.r_2 task;
            // worker.r is read and reassigned under worker.q. Without the lock, two submissions
            // could chain onto the same previous task and one of them would be lost from the
            // chain.
            synchronized (worker.q) {
                task = worker.r = worker.r.c(worker.b, new A3.d_2(4, crashTask));
            }
            try {
                // A TimeoutException or any other exception from x_2.a is logged and not rethrown,
                // so the handler always returns normally.
                x_2.a(task);
            } catch (TimeoutException unused) {
                Log.e(StringDecoder.decode("ScKit-be30c11a0d2e6eea9230d9307da18084823cd76d9f24c6a67772edee29a901fa",
                        "ScKit-a19351ec7c4d0158"), StringDecoder.decode(
                        "ScKit-831e3c731d9841bd725283954fd90b6ad755b1477d0b74991e5fb8862e4fd999fdd3e5dacde3804d3e685ac3ad4486658cffad6fd886169a08412116d86704d5",
                        "ScKit-a19351ec7c4d0158"), null);
            } catch (Exception e) {
                Log.e(StringDecoder.decode("ScKit-be30c11a0d2e6eea9230d9307da18084823cd76d9f24c6a67772edee29a901fa",
                        "ScKit-a19351ec7c4d0158"), StringDecoder.decode(
                        "ScKit-d9a0cfc30dcd4b83c9b0e10033b4fec884510dad551e2aba52e8619b9bc17299c2fb303279bc4ff8e2542507deca79f9",
                        "ScKit-a19351ec7c4d0158"), e);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Kind 6 holds the wrapping worker built by requestJson, and the listener is that worker's
        // payload. Kind 8 holds the listener directly, and every other kind expects an A3.d_2.
        switch (this.kind) {
            case 6:
                ((D4.JsonListener) ((TaggedWorker) this.payload).payload).onAnswer(null);
                return;
            case 8:
                ((D4.JsonListener) this.payload).onAnswer(null);
                return;
            default:
                ((A3.d_2) this.payload).h(null);
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit gives a null body for unsuccessful responses. That case, an unreadable body,
        // and text that is not a JSON object all end in the catch, which passes null instead.
        switch (this.kind) {
            case 6: {
                TaggedWorker worker = (TaggedWorker) this.payload;
                try {
                    ((D4.JsonListener) worker.payload).onAnswer(new JSONObject(((ResponseBody) response.body()).string()));
                } catch (Exception e) {
                    ((D4.JsonListener) worker.payload).onAnswer(null);
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                D4.JsonListener listener = (D4.JsonListener) this.payload;
                try {
                    listener.onAnswer(new JSONObject(((ResponseBody) response.body()).string()));
                } catch (Exception e2) {
                    listener.onAnswer(null);
                    e2.printStackTrace();
                }
                return;
            }
            default: {
                A3.d_2 listener = (A3.d_2) this.payload;
                try {
                    listener.h(new JSONObject(((ResponseBody) response.body()).string()));
                } catch (Exception e3) {
                    listener.h(null);
                    e3.printStackTrace();
                }
                return;
            }
        }
    }

    public boolean handleAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public ClipData a() {
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public g build() {
        // The payload is the builder made by the kind 18 constructor. The built ContentInfo is
        // wrapped in a new kind 19 worker inside g.
        return new g(new TaggedWorker(((ContentInfo.Builder) this.payload).build()));
    }

    @Override
    public void i() {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public Object create() {
        // Kind 24 builds a K1.j_2 from two fields of an A.d_2. All other kinds expect a c1_2 and
        // pass its seven fields on in order.
        switch (this.kind) {
            case 24:
                A.d_2 factories = (A.d_2) this.payload;
                return new K1.j_2((m_2) factories.r, (l_2) factories.s);
            default:
                c1_2 executors = (c1_2) this.payload;
                return new r_2((N1.d_2) executors.a, (N1.d_2) executors.b, (N1.d_2) executors.c,
                        (N1.d_2) executors.d, (K1.n_2) executors.e, (K1.n_2) executors.f, (l_2) executors.g);
        }
    }

    public TaggedWorker(int kind) {
        this.kind = kind;
        // Builds a default payload for kinds that need no outside object. Any kind not listed here
        // gets an empty HashSet.
        switch (kind) {
            case 1:
                this.payload = new LinkedHashSet();
                return;
            case 5:
                this.payload = new x2.f_2(23);
                return;
            case 10:
                this.payload = new CopyOnWriteArrayList();
                return;
            case 23:
                // Picks K.j_2 on API 26 and later and K.i_2 below it. Both receive this worker.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.payload = new K.j_2(this);
                    return;
                } else {
                    this.payload = new K.i_2(this);
                    return;
                }
            case 26:
                // Nests a kind 29 worker, whose own payload is a new L2.r_2.
                this.payload = new TaggedWorker(29);
                return;
            case 28:
                this.payload = new CountDownLatch(1);
                return;
            case 29:
                this.payload = new L2.r_2();
                return;
            default:
                this.payload = new HashSet();
                return;
        }
    }

    public K.h createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public ContentInfo n() {
        return (ContentInfo) this.payload;
    }

    /**
     * The string argument is not kept; the worker is fixed to kind 12 so that l takes its first
     * branch.
     */
    public TaggedWorker(E3.l_2 source, String str) {
        this.kind = 12;
        this.payload = source;
    }

    @Override
    public void o(L_2 error) {
        G0.f_2 renderer = (G0.f_2) this.payload;
        // Stores in w0 an exception built from the error, its b field and the code 7001.
        renderer.w0 = renderer.createRendererException(error, error.b, 7001);
    }

    @Override
    public void b() {
        // Does nothing until an output surface P0 exists. When P0 exists, it posts H_2 with that
        // surface and the current elapsed-realtime time, if the dispatcher has a handler. It then
        // sets S0 even when no handler was available.
        G0.f_2 renderer = (G0.f_2) this.payload;
        Surface surface = renderer.P0;
        if (surface != null) {
            j_2 dispatcher = renderer.E0;
            Handler handler = (Handler) dispatcher.q;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new H_2(dispatcher, surface, elapsedRealtime));
            }
            renderer.S0 = true;
        }
    }

    @Override
    public void h() {
        G0.f_2 renderer = (G0.f_2) this.payload;
        // Calls g0(0, 1) only while an output surface is set.
        if (renderer.P0 != null) {
            renderer.g0(0, 1);
        }
    }

    @Override
    public L2.r_2 l(Object obj) {
        switch (this.kind) {
            // With settings missing, it logs a warning and returns an o(null) task. Otherwise the
            // returned task combines the two tasks started from the controller.
            case 12: {
                M3.b_2 settings = (M3.b_2) obj;
                E3.n_2 controller = ((E3.l_2) this.payload).e;
                L2.r_2 task;
                if (settings == null) {
                    String message = StringDecoder.decode(
                            "ScKit-f3f6645424b344ae8bf8f6b6eb459df13be46d35af31f2570ac5be9b464d94fd31800c8c6b045f081fae7a560567f2102deba91f3b2e398cc6e9d5620a1500f6",
                            "ScKit-fefe05a55f34aee0");
                    Log.w(StringDecoder.decode(
                            "ScKit-5883902a15591a4d7ec49b7a39b89029036a4767713fab0325124932c31c3f71",
                            "ScKit-fefe05a55f34aee0"), message, null);
                    task = android.support.v4.media.session.b_2.o(null);
                } else {
                    task = android.support.v4.media.session.b_2.y(Arrays.asList(new L2.r_2[]{
                            E3.n_2.a(controller), controller.m.x(null, controller.e.a)}));
                }
                return task;
            }
            // The payload is a j_2 whose r field is the controller. The same two calls run but
            // their tasks are discarded, controller.q gets b(null), and an o(null) task is
            // returned in both cases.
            default: {
                M3.b_2 settings = (M3.b_2) obj;
                j_2 holder = (j_2) this.payload;
                L2.r_2 task;
                if (settings == null) {
                    String message = StringDecoder.decode(
                            "ScKit-f3f6645424b344ae8bf8f6b6eb459df1448d76282ae2ecdc8962598b4c63fc15905655aba1e3a2709f9fb9f2a701a65823dcefcfdbc70e9c207a2442d9018a3bb0d133e1094f8a611c27ef01ac01ce28",
                            "ScKit-fefe05a55f34aee0");
                    Log.w(StringDecoder.decode(
                            "ScKit-5883902a15591a4d7ec49b7a39b89029036a4767713fab0325124932c31c3f71",
                            "ScKit-fefe05a55f34aee0"), message, null);
                    task = android.support.v4.media.session.b_2.o(null);
                } else {
                    E3.n_2 controller = (E3.n_2) holder.r;
                    E3.n_2.a(controller);
                    controller.m.x(null, controller.e.a);
                    controller.q.b(null);
                    task = android.support.v4.media.session.b_2.o(null);
                }
                return task;
            }
        }
    }

    @Override
    public void c(Object obj) {
        // Kind 27 calls k on the holder reached through the o_2 payload. Every other kind counts
        // down its latch, ignoring the result.
        switch (this.kind) {
            case 27:
                ((i_2) ((o_2) this.payload).q).a.k();
                return;
            default:
                ((CountDownLatch) this.payload).countDown();
                return;
        }
    }

    public TaggedWorker(ContentInfo contentInfo) {
        this.kind = 19;
        // getClass() throws NullPointerException on a null argument, so a null ContentInfo is
        // rejected before being stored.
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    @Override
    public int q() {
        return ((ContentInfo) this.payload).getSource();
    }

    /**
     * build, setExtras, d and e all cast the payload to ContentInfo.Builder, so the value returned
     * by J.c_2.j must be one.
     */
    public TaggedWorker(ClipData clipData, int source) {
        this.kind = 18;
        this.payload = J.c_2.j(clipData, source);
    }

    public K.h findFocusedNode(int focus) {
        return null;
    }

    @Override
    public String toString() {
        // Kind 19 prints its ContentInfo between two decoded strings. Other kinds use
        // Object.toString.
        switch (this.kind) {
            case 19:
                return new StringBuilder(StringDecoder.decode(
                        "ScKit-c0245dcfc198f63f526124cb67823273e53c3197e00b99733cc8c243074123da",
                        "ScKit-a19351ec7c4d0158")).append((ContentInfo) this.payload)
                        .append(StringDecoder.decode("ScKit-169e27c88103a675dc1cf1c1dbaa16a9",
                                "ScKit-a19351ec7c4d0158")).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        J.c_2.w((ContentInfo.Builder) this.payload, bundle);
    }

    /**
     * Releases the latch on failure too, so a thread waiting on it is freed whether the work
     * succeeded or failed.
     */
    @Override
    public void r(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void showMessage(String message) {
        // The payload's j() supplies the Context for the toast.
        Toast.makeText(((V_2) this.payload).j(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int j() {
        return ((ContentInfo) this.payload).getFlags();
    }

    @Override
    public void d(Uri uri) {
        J.c_2.v((ContentInfo.Builder) this.payload, uri);
    }

    @Override
    public void e(int flags) {
        J.c_2.u((ContentInfo.Builder) this.payload, flags);
    }

    @Override
    public void f() {
        // Resets S0 to 0 before calling T().
        V_2 fragment = (V_2) this.payload;
        fragment.S0 = 0;
        fragment.T();
    }

    @Override
    public E0.l_2 g(p_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        ((s0.e_2) this.payload).q.x(error);
        return t_2.t;
    }

    /**
     * Nothing is done when a load is cancelled or released.
     */
    @Override
    public void k(p_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public void m(p_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        s0.e_2 callback = (s0.e_2) this.payload;
        boolean initialized;
        // Reads F0.b_2.c under the same lock as its writers. When the flag is unset, the load is
        // reported as failed with an IOException wrapping a ConcurrentModificationException
        // instead of calling b().
        synchronized (F0.b_2.b) {
            initialized = F0.b_2.c;
        }
        if (!initialized) {
            IOException e = new IOException(new ConcurrentModificationException());
            callback.q.x(e);
            return;
        }
        callback.b();
    }

    /**
     * Only kind is set, and payload stays null.
     */
    public TaggedWorker(int kind, boolean marker) {
        this.kind = kind;
    }
}
