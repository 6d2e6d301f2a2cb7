// Stand-in for the support library's content info under a short name: a is what it wraps.
package J;

public class g {
    public final f_2 a;

    public g(f_2 a) {
        this.a = a;
    }
}
