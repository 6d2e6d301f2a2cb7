// Stand-in for the image loader's byte buffer helper.
package bufferutil;

import java.nio.ByteBuffer;

public class ByteBuffers {
    public static ByteBuffer rewound(ByteBuffer buffer) {
        buffer.rewind();
        return buffer;
    }
}
