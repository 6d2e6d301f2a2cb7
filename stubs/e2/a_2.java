// Stand-in for a library's refresh listener under a short name.
package e2;

public interface a_2 {
    void f();
}
