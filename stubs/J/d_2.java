// Stand-in for the support library's content info builder interface under a short name.
package J;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    g build();

    void setExtras(Bundle extras);

    void d(Uri linkUri);

    void e(int flags);
}
