// Stand-in for a crash reporter's report sender under a short name.
package E3;

import F3.c_2;
import L2.r_2;

public class u_2 {
    /** Sends the stored reports on the worker's executor. Nothing stores reports here, so there are none to send. */
    public r_2 x(Object session, c_2 worker) {
        r_2 sent = new r_2();
        worker.b.execute(() -> sent.b(null));
        return sent;
    }
}
