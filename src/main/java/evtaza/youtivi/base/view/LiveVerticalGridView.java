/*
 * FrameLayout subclass with only the two-argument constructor, the one the layout inflater calls
 * for XML tags.
 */
package evtaza.youtivi.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The vertical grid that lists a screen's items.
 */
public class LiveVerticalGridView extends FrameLayout {
    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
