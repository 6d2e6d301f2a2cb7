// Stand-in for a text library's check whether a paint's font draws a string.
package text;

import android.graphics.Paint;

public class GlyphCheck {
    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
