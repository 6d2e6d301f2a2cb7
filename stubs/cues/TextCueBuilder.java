// Stand-in for the media library's text cue builder.
package cues;

public class TextCueBuilder {
    public CharSequence text;
    public float line;
    public int lineType;

    public TextCue build() {
        return new TextCue(text, line, lineType);
    }
}
