// Stand-in for a library's font loading from a font resource, with its callback.
package res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import widget.FontCallback;

public class FontLoader {
    // A resource that is no font gives reason -3; outside layout inflation that also throws.
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback,
            boolean fromLayout, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface = null;
        try {
            typeface = resources.getFont(id);
        } catch (Resources.NotFoundException e) {
            if (!fromLayout) {
                throw e;
            }
        }
        if (typeface != null && style != typeface.getStyle()) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null) {
            if (typeface != null) {
                callback.onFontRetrieved(typeface);
            } else {
                callback.onFontRetrievalFailed(-3);
            }
        }
        return typeface;
    }
}
