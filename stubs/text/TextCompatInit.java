// Stand-in for a text library's static state, read before a glyph check.
package text;

public class TextCompatInit {
    public static int state;
}
