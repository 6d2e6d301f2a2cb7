/*
 * An ImageView that implements the SharedPreferences change listener; initialization, tinting and
 * animated image swaps are native. Every constructor stores the context before calling init, so
 * mContext is already set when init runs.
 */
package bx;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;

import tv.NativeLoader;

public class BxAnimView extends ImageView implements SharedPreferences.OnSharedPreferenceChangeListener {
    static {
        NativeLoader.classesInit0(12);
    }

    private Context mContext;
    private SharedPreferences sharedPreferences;

    private native void init(Context context);

    @Override
    public native void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

    /**
     * Private, so image changes with animation happen only from this class's own native code.
     */
    private native void setImageResourceWithAnimation(int newResId);

    /**
     * Public tint entry taking a packed color int; settint below takes the color as a hex string.
     */
    public native void setImageTintColor(int color);

    private native void settint(String colorHex);

    public BxAnimView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public BxAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public BxAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }
}
