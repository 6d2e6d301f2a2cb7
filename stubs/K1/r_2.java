// Stand-in for an image loader's engine job under a short name: built from four executors, two listeners and a pool.
package K1;

import J.l_2;
import N1.d_2;

public class r_2 {
    public final d_2 a;
    public final d_2 b;
    public final d_2 c;
    public final d_2 d;
    public final n_2 e;
    public final n_2 f;
    public final l_2 g;

    public r_2(d_2 a, d_2 b, d_2 c, d_2 d, n_2 e, n_2 f, l_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
