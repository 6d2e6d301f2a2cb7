// Stand-in for a task library's cancel listener under a short name.
package L2;

public interface c_2 {
    void i();
}
