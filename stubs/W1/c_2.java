// Stand-in for a library's conversion entry: from type a to type b.
package W1;

public class c_2 {
    public final Class a;
    public final Class b;

    public c_2(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
