// Stand-in for the image loader's bitmap pool: where a bitmap goes when its resource is recycled.
package memory;

import android.graphics.Bitmap;

public interface BitmapStore {
    void put(Bitmap bitmap);
}
