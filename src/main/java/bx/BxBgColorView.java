/*
 * An ImageView implementing the SharedPreferences change listener, with init, both tint setters
 * and the change callback all native. Each constructor assigns mContext before init, so init can
 * rely on it.
 */
package bx;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;

import tv.NativeLoader;

public class BxBgColorView extends ImageView implements SharedPreferences.OnSharedPreferenceChangeListener {
    static {
        NativeLoader.classesInit0(25);
    }

    private Context mContext;
    private SharedPreferences sharedPreferences;

    private native void init(Context context);

    @Override
    public native void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

    /**
     * Two tint paths: a color int here, a hex string in settint.
     */
    public native void setImageTintColor(int color);

    private native void settint(String colorHex);

    public BxBgColorView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public BxBgColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public BxBgColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }
}
