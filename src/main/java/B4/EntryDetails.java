/*
 * Bare record of public fields with no behaviour; every string starts null and c starts at 0 until
 * assigned.
 */
package B4;

/** A playlist entry's details, read from its attribute line; c is -1 when its number is missing or bad. */
public class EntryDetails {
    public String a;
    public String b;
    public int c;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
