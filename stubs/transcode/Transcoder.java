// Stand-in for the image loader's transcoder type.
package transcode;

import engine.LoadedResource;
import imageload.LoadOptions;

public interface Transcoder {
    LoadedResource transcode(LoadedResource resource, LoadOptions options);
}
