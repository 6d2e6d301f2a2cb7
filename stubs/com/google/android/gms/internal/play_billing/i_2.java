// Stand-in for a library's to-string helper node under a short name: a the value, b the next node.
package com.google.android.gms.internal.play_billing;

public class i_2 {
    public Object a;
    public i_2 b;
}
