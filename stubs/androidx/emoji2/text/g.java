// Stand-in for the emoji library's glyph checker type under a short name.
package androidx.emoji2.text;

public interface g {
}
