// Stand-in for a library's resource lookups by id.
package shared;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class ResourceLookup {
    public static ColorStateList colorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static Drawable drawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
