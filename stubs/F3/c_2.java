// Stand-in for a crash reporter's worker under a short name: tasks chain onto its last task r, under lock q, and run on executor b.
package F3;

import java.util.concurrent.Executor;

import L2.r_2;

public class c_2 {
    public final Object q = new Object();
    public r_2 r = android.support.v4.media.session.b_2.o(null);
    public final Executor b;

    public c_2(Executor b) {
        this.b = b;
    }
}
