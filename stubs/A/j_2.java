// Stand-in for a library's holder of two values under a short name: for a renderer, q is its handler and r its listener.
package A;

public class j_2 {
    public final Object q;
    public final Object r;

    public j_2(Object q, Object r) {
        this.q = q;
        this.r = r;
    }
}
