// Stand-in for an image loader's decode job under a short name: built from its cache provider and pool.
package K1;

import J.l_2;

public class j_2 {
    public final m_2 a;
    public final l_2 b;

    public j_2(m_2 a, l_2 b) {
        this.a = a;
        this.b = b;
    }
}
