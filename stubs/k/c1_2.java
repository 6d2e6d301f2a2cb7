// Stand-in for a library's holder of seven values under a short name.
package k;

public class c1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
