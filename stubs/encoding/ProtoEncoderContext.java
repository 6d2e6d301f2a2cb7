// Stand-in for an encoding library's protobuf context: the output and the encoders to write with.
package encoding;

import encoders.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

public class ProtoEncoderContext {
    public final OutputStream out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallback;

    public ProtoEncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
