// Stand-in for the emoji library's trie node: a the children by code point, b the metadata of an emoji ending here.
package androidx.emoji2.text;

import android.util.SparseArray;

public class r_2 {
    public SparseArray a;
    public u_2 b;
}
