// Stand-in for the image loader's parser loop: asks each header parser in turn, the first known type wins.
package headers;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import imageload.HeaderParser;
import memory.ArrayBufferPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class ImageTypes {
    public static ImageType fromBuffer(List parsers, ByteBuffer buffer) {
        for (Object parser : parsers) {
            try {
                ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.rewind();
            }
        }
        return ImageType.UNKNOWN;
    }

    // The stream is already marked by its rewinder; it is reset after each parser.
    public static ImageType fromStream(List parsers, InputStream stream, ArrayBufferPool pool) throws IOException {
        for (Object parser : parsers) {
            try {
                ImageType type = ((HeaderParser) parser).getType(stream);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }
}
