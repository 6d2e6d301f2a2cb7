// Stand-in for a widget library's drawable manager: one instance, whose resource manager caches drawables by id.
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

public class DrawableManager {
    private static DrawableManager instance;
    public final Cache resourceManager = new Cache();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static class Cache {
        private final SparseArray<Drawable.ConstantState> states = new SparseArray<>();

        // A cached drawable is a new copy of the cached state; failIfNotFound lets a missing id throw.
        public Drawable getDrawable(Context context, int id, boolean failIfNotFound) {
            Drawable.ConstantState state = states.get(id);
            if (state != null) {
                return state.newDrawable(context.getResources());
            }
            Drawable drawable;
            try {
                drawable = context.getDrawable(id);
            } catch (RuntimeException e) {
                if (failIfNotFound) {
                    throw e;
                }
                return null;
            }
            if (drawable != null && drawable.getConstantState() != null) {
                states.put(id, drawable.getConstantState());
            }
            return drawable;
        }
    }
}
