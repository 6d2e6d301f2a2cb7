// Stand-in for an encoding library's encoder: writes a value into a context.
package encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
