/*
 * A Spinner with native init and click handling, plus its own listener interface that adds
 * onSpinnerOpened to the usual two selection callbacks. Every constructor ends in init, and a
 * JSONArray is kept in a field beside the listener.
 */
package bx.system;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import org.json.JSONArray;

import tv.NativeLoader;

public class CustomSpinner extends Spinner {
    static {
        NativeLoader.classesInit0(28);
    }

    private OnItemSelectedListener mListener;
    private JSONArray jsonArray;

    public CustomSpinner(Context context) {
        super(context);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private native void init();

    /**
     * Spinner's own performClick is what opens the dropdown; this override replaces that behavior
     * entirely with native code.
     */
    @Override
    public native boolean performClick();

    /**
     * The parameter type is CustomSpinner.OnItemSelectedListener, which hides the inherited
     * platform interface of the same name, so this overloads rather than overrides
     * AdapterView.setOnItemSelectedListener.
     */
    public native void setOnItemSelectedListener(OnItemSelectedListener listener);

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> adapterView, View view, int position, long l);

        void onNothingSelected(AdapterView<?> adapterView);

        void onSpinnerOpened();
    }
}
