/*
 * An ImageView whose init, tinting and SharedPreferences change handling are native; its
 * constructors only store the context and then call init.
 */
package bx;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;

import tv.NativeLoader;

public class BxColorView extends ImageView implements SharedPreferences.OnSharedPreferenceChangeListener {
    static {
        NativeLoader.classesInit0(0);
    }

    private Context mContext;
    private SharedPreferences sharedPreferences;

    private native void init(Context context);

    public native void setImageTintColor(int color);

    private native void settint(String colorHex);

    /**
     * The callback receives the store and the changed key; its sharedPreferences parameter is
     * distinct from the field of the same name.
     */
    @Override
    public native void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

    public BxColorView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public BxColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public BxColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }
}
