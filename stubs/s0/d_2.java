// Stand-in for a media source under a short name: x keeps the error of its last time sync.
package s0;

import java.io.IOException;

public class d_2 {
    public IOException a;

    public void x(IOException error) {
        a = error;
    }
}
