// Stand-in for the image loader's default header parser: reads the first bytes of an image.
package imageload;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class HeaderParser {
    public ImageType getType(InputStream in) throws IOException {
        byte[] head = new byte[4];
        int n = 0;
        for (int r; n < head.length && (r = in.read(head, n, head.length - n)) > 0; ) {
            n += r;
        }
        return typeOf(ByteBuffer.wrap(head, 0, n));
    }

    public ImageType getType(ByteBuffer buffer) {
        return typeOf(buffer.slice());
    }

    // PNG: 89 'P' 'N' 'G'; GIF: "GIF"; JPEG: FF D8.
    private static ImageType typeOf(ByteBuffer b) {
        int n = b.remaining();
        if (n >= 4 && b.getInt(0) == 0x89504E47) {
            return ImageType.PNG;
        }
        if (n >= 3 && b.get(0) == 'G' && b.get(1) == 'I' && b.get(2) == 'F') {
            return ImageType.GIF;
        }
        if (n >= 2 && (b.getShort(0) & 0xFFFF) == 0xFFD8) {
            return ImageType.JPEG;
        }
        return ImageType.UNKNOWN;
    }
}
