// Stand-in for the image loader's header parser type: the image types a header can tell.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType { GIF, JPEG, PNG, UNKNOWN }
}
