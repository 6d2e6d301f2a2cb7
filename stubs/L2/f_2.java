// Stand-in for a task library's failure listener under a short name.
package L2;

public interface f_2 {
    void r(Exception error);
}
