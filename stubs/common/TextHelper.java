// Stand-in for a library's text helper: an emoji callback (kind 5) that marks its emoji excluded.
package common;

import androidx.emoji2.text.n_2;
import androidx.emoji2.text.u_2;

public class TextHelper implements n_2 {
    private final String text;

    public TextHelper(String text, int kind) {
        this.text = text;
    }

    @Override
    public boolean i(CharSequence chars, int start, int end, u_2 metadata) {
        if (text.contentEquals(chars.subSequence(start, end))) {
            metadata.c |= 4;
        }
        return false;
    }

    @Override
    public Object f() {
        return this;
    }
}
