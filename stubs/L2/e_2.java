// Stand-in for a task library's success listener under a short name.
package L2;

public interface e_2 {
    void c(Object result);
}
