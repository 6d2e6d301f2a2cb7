// Stand-in for a lifecycle library's reference holder under a short name: q is the object it refers to.
package androidx.lifecycle;

public class B_2 {
    public final Object q;

    public B_2(Object q) {
        this.q = q;
    }
}
