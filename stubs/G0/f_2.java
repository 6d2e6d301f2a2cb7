// Stand-in for a media library's video renderer under a short name: its surface, event dispatcher, error and counts.
package G0;

import android.view.Surface;

import A.j_2;

public class f_2 {
    public Surface P0;
    public j_2 E0;
    public boolean S0;
    public Exception w0;
    public int dropped;

    public Exception createRendererException(Throwable cause, Object format, int code) {
        return new Exception("renderer error " + code + ", format " + format, cause);
    }

    /** Counts buffers dropped before and by the decoder. */
    public void g0(int dropped, int decoderDropped) {
        this.dropped += dropped + decoderDropped;
    }
}
