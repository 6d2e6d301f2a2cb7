// Stand-in for a library's small object under a short name, its role chosen by kind.
package x2;

public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
