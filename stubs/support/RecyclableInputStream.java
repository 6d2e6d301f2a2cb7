// Stand-in for the image loader's buffered stream whose buffer comes from, and goes back to, an array pool.
package support;

import memory.ArrayBufferPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class RecyclableInputStream extends BufferedInputStream {
    private final ArrayBufferPool pool;

    public RecyclableInputStream(InputStream in, ArrayBufferPool pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(64 * 1024);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Gives the buffer back to the pool; the stream is unusable afterwards.
    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
