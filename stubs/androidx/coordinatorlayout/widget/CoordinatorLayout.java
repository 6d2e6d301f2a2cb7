// Stand-in for the support library's CoordinatorLayout; only PlatformBridge's signatures use it.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The library's CoordinatorLayout extends ViewGroup instead.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
