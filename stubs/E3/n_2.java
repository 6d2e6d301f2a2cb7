// Stand-in for a crash reporter's controller under a short name: its workers e, report sender m, and q, the task that ends when unsent reports are handled.
package E3;

import F3.c_2;
import F3.d_2;
import L2.r_2;

public class n_2 {
    public final d_2 e;
    public final u_2 m = new u_2();
    public final r_2 q = new r_2();

    public n_2(c_2 worker) {
        e = new d_2(worker);
    }

    /** Logs the crash as an analytics event. There is no analytics here, so the task is complete at once. */
    public static r_2 a(n_2 controller) {
        return android.support.v4.media.session.b_2.o(null);
    }
}
