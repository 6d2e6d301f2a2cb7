// Stand-in for the emoji library's span that marks one emoji in a text.
package androidx.emoji2.text;

public class EmojiSpan {
}
