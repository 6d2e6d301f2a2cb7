// Stand-in for a library's registry entry: handler b for type a and its subtypes.
package Y1;

import I1.m_2;

public class e_2 {
    public final Class a;
    public final m_2 b;

    public e_2(Class a, m_2 b) {
        this.a = a;
        this.b = b;
    }
}
