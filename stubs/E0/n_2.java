// Stand-in for a media library's loader callback under a short name: g on an error, k on a cancel, m on completion.
package E0;

import java.io.IOException;

public interface n_2 {
    l_2 g(p_2 loadable, long elapsed, long duration, IOException error, int errorCount);

    void k(p_2 loadable, long elapsed, long duration, boolean released);

    void m(p_2 loadable, long elapsed, long duration);
}
