// Stand-in for the image loader's rewinders: q is a marked pooled stream over a source, or a file descriptor that e() rewinds.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import bufferutil.SourceStream;
import memory.ArrayBufferPool;
import support.RecyclableInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class h {
    public final Object q;

    public h(SourceStream source, ArrayBufferPool pool) {
        RecyclableInputStream stream = new RecyclableInputStream(source, pool);
        stream.mark(5 * 1024 * 1024);
        q = stream;
    }

    public h(ParcelFileDescriptor descriptor) {
        q = descriptor;
    }

    public ParcelFileDescriptor e() {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) q;
        try {
            new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return descriptor;
    }
}
