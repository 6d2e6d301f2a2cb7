// Stand-in for a library's holder of two values under a short name.
package A;

public class d_2 {
    public Object r;
    public Object s;
}
