// Stand-in for a library's reference holder under a short name: q is the object it refers to.
package L2;

public class o_2 {
    public final Object q;

    public o_2(Object q) {
        this.q = q;
    }
}
