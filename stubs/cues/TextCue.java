// Stand-in for the media library's text cue: its text and line position.
package cues;

public class TextCue {
    public final CharSequence text;
    public final float line;
    public final int lineType;

    public TextCue(CharSequence text, float line, int lineType) {
        this.text = text;
        this.line = line;
        this.lineType = lineType;
    }

    public TextCueBuilder buildUpon() {
        TextCueBuilder builder = new TextCueBuilder();
        builder.text = text;
        builder.line = line;
        builder.lineType = lineType;
        return builder;
    }
}
