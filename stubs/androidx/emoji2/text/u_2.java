// Stand-in for the emoji library's emoji metadata: c caches glyph bits, a says whether it shows as emoji by default.
package androidx.emoji2.text;

import app.scheduling.EmojiMetadataItem;

public class u_2 {
    public int c;
    public final boolean a;
    private final EmojiMetadataItem item;

    public u_2(EmojiMetadataItem item, boolean emojiByDefault) {
        this.item = item;
        this.a = emojiByDefault;
    }

    public EmojiMetadataItem b() {
        return item;
    }
}
