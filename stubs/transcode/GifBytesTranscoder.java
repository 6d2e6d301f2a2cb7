// Stand-in for the image loader's GIF-to-bytes transcoder: the drawable's GIF bytes.
package transcode;

import engine.LoadedResource;
import gif.AnimatedGifDrawable;
import imageload.LoadOptions;

public class GifBytesTranscoder {
    public LoadedResource transcode(LoadedResource resource, LoadOptions options) {
        byte[] bytes = ((AnimatedGifDrawable) resource.get()).data;
        return () -> bytes;
    }
}
