// Stand-in for the emoji library's default glyph checker: a paint to check with, and a builder per thread.
package androidx.emoji2.text;

import android.text.TextPaint;

public class d_2 implements g {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();
}
