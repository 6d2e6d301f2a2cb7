// Stand-in for the image loader's bitmap resource: recycling puts the bitmap into its pool.
package support;

import android.graphics.Bitmap;

import engine.LoadedResource;
import memory.BitmapStore;

public class BitmapResources implements LoadedResource {
    private final BitmapStore store;
    private final Bitmap bitmap;

    private BitmapResources(BitmapStore store, Bitmap bitmap) {
        this.store = store;
        this.bitmap = bitmap;
    }

    public static BitmapResources obtain(BitmapStore store, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapResources(store, bitmap);
    }

    @Override
    public Object get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        store.put(bitmap);
    }
}
