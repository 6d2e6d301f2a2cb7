// Stand-in for a crash reporter's workers under a short name: a is the common worker.
package F3;

public class d_2 {
    public final c_2 a;

    public d_2(c_2 a) {
        this.a = a;
    }
}
