// Stand-in for the image loader's stream over a byte buffer's remaining bytes.
package bufferutil;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * This stream has no mark or reset, both of which the image loader's byte buffer stream supports.
 */
public class ByteBufferStream extends InputStream {
    private final ByteBuffer buffer;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        len = Math.min(len, buffer.remaining());
        buffer.get(b, off, len);
        return len;
    }
}
