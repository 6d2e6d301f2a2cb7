// Stand-in for a library's font callback: told the font, or why none came.
package widget;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);

    void onFontRetrievalFailed(int reason);
}
