/*
 * Implements the platform AdapterView.OnItemSelectedListener, named in full, not CustomSpinner's
 * nested interface, and holds one CustomSpinner fixed at construction; both selection callbacks
 * are native.
 */
package bx.system;

import android.view.View;
import android.widget.AdapterView;

import tv.NativeLoader;

class ItemSelectedHandler implements android.widget.AdapterView.OnItemSelectedListener {
    static {
        NativeLoader.classesInit0(20);
    }

    final CustomSpinner outer;

    ItemSelectedHandler(CustomSpinner customSpinner) {
        outer = customSpinner;
    }

    @Override
    public native void onItemSelected(AdapterView<?> adapter, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> adapterview);
}
