// Stand-in for the GIF library's view: a plain ImageView (its native decoder can't load here).
package pl.droidsonroids.gif;

import android.content.Context;
import android.widget.ImageView;

/**
 * Unlike the library's view, this stub never animates a GIF source.
 */
public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }
}
