// Stand-in for the support library's content info interface under a short name.
package J;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ClipData a();

    ContentInfo n();

    int q();

    int j();
}
