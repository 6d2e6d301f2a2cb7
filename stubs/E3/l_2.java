// Stand-in for a crash reporter's crash task under a short name: it logs the crash, then waits for the settings to send reports.
package E3;

import java.util.concurrent.Callable;

import android.util.Log;

import L2.r_2;
import app.kit.TaggedWorker;

public class l_2 implements Callable<r_2> {
    public final n_2 e;
    private final long time;
    private final Throwable error;
    private final Thread thread;
    private final M3.c_2 settings;

    public l_2(n_2 e, long time, Throwable error, Thread thread, M3.c_2 settings) {
        this.e = e;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    /** The task returned ends when the kind 12 worker's task for the settings has. */
    @Override
    public r_2 call() {
        Log.e("CrashTask", "crash in " + thread.getName() + " at " + time, error);
        return settings.a.n(e.e.a.b, new TaggedWorker(this, null));
    }
}
