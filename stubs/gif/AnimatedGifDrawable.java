// Stand-in for the gif library's animated drawable: the bytes of the GIF it plays.
package gif;

import android.graphics.drawable.ColorDrawable;

public class AnimatedGifDrawable extends ColorDrawable {
    public final byte[] data;

    public AnimatedGifDrawable(byte[] data) {
        this.data = data;
    }
}
