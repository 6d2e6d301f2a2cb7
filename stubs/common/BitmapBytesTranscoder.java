// Stand-in for the image loader's bitmap-to-bytes transcoder: compresses as PNG and recycles the bitmap.
package common;

import android.graphics.Bitmap;

import engine.LoadedResource;
import imageload.LoadOptions;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder {
    /**
     * This always writes PNG, whereas the image loader's transcoder defaults to JPEG.
     */
    public LoadedResource transcode(LoadedResource resource, LoadOptions options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.PNG, 100, out);
        resource.recycle();
        byte[] bytes = out.toByteArray();
        return () -> bytes;
    }
}
