/*
 * Adapter whose item count, binding and holder creation are all native. The static initializer
 * calls NativeLoader.classesInit0(13) before any of them can run.
 */
package app.ui.list;

import android.view.ViewGroup;

import app.ui.live.ItemListener;

import java.util.List;

import tv.NativeLoader;

import v1.X_2;

public final class ItemAdapter extends v1.y_2 {
	public int selectedIndex;
	public String title;
	public List items;
	public ItemListener listener;

	static {
		NativeLoader.classesInit0(13);
	}

    @Override
    public final native int a();
    @Override
    public final native void f(X_2 holder, int position);
    @Override
    public final native X_2 g(ViewGroup parent);
}
