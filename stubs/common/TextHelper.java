// Stand-in for a library's text helper: a joiner with a separator, or (kind 5) an emoji callback that marks its emoji excluded.
package common;

import androidx.emoji2.text.n_2;
import androidx.emoji2.text.u_2;

public class TextHelper implements n_2 {
    private final String text;
    private final int kind;

    public TextHelper(String separator) {
        this(separator, 0);
    }

    public TextHelper(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public String join(Iterable parts) {
        StringBuilder sb = new StringBuilder();
        String sep = "";
        for (Object part : parts) {
            sb.append(sep).append(part);
            sep = text;
        }
        return sb.toString();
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
