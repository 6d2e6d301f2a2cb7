// Stand-in for a library's thread check: blocking work must not run on the main thread.
package threading;

import android.os.Looper;

public class ThreadChecks {
    public static void check() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("must not run on the main thread");
        }
    }
}
