// Stand-in for a media source's time sync callback under a short name: b() marks the time known, q takes errors.
package s0;

public class e_2 {
    public final d_2 q;
    public boolean a;

    public e_2(d_2 q) {
        this.q = q;
    }

    public void b() {
        a = true;
    }
}
