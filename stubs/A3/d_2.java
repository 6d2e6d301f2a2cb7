// Stand-in for a library's small callbacks under a short name, chosen by kind: 4 runs a crash task, others hand on a JSON answer.
package A3;

import java.util.function.Consumer;

import org.json.JSONObject;

public class d_2 {
    public final int kind;
    private final Object payload;

    public d_2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** Kind 4: runs the crash task after the task before it, and gives the task the crash task returns. */
    public L2.r_2 a(L2.r_2 before) throws Exception {
        return ((E3.l_2) payload).call();
    }

    /** Other kinds: hands the answer, or null, to the Consumer payload. */
    @SuppressWarnings("unchecked")
    public void h(JSONObject answer) {
        ((Consumer<JSONObject>) payload).accept(answer);
    }
}
