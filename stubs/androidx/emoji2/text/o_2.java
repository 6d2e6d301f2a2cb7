// Stand-in for the emoji library's matching state: a state (1 idle, 2 walking), c node, d match, e last code point, f length.
package androidx.emoji2.text;

public class o_2 {
    public int a = 1;
    public r_2 c;
    public r_2 d;
    public int e;
    public int f;
    private final r_2 root;

    public o_2(r_2 root) {
        this.root = root;
        c = root;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    // A one-code-point emoji counts when an emoji variation selector followed it or it shows as emoji by default.
    public boolean b() {
        return e == 65039 || c.b.a;
    }
}
