/*
 * Bare record of four public string fields; the constructor ignores both arguments, so every field
 * starts null whatever they are.
 */
package B4;

/** A playlist entry's summary, read from its attribute line; a missing attribute leaves its field null. */
public class EntrySummary {
    public String q;
    public String r;
    public String s;
    public String t;

    /** The arguments choose a role that this model does not need. */
    public EntrySummary(int kind, boolean flag) {
    }
}
