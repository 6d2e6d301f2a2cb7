// Stand-in for the image loader's source stream: the data a rewinder wraps.
package bufferutil;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceStream extends FilterInputStream {
    public SourceStream(InputStream in) {
        super(in);
    }
}
