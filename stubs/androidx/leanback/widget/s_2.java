// Stand-in for the TV widget library's small helper under a short name, made with its kind.
package androidx.leanback.widget;

public class s_2 {
    public s_2(int kind) {
    }
}
