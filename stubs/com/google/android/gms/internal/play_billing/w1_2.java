// Stand-in for a library's small helpers under a short name: layout inflation and string joins.
package com.google.android.gms.internal.play_billing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class w1_2 {
    public static View c(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static String g(String first, String second) {
        return first + second;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
