// Stand-in for a task library's task source under a short name: a is the task it completes.
package L2;

public class i_2 {
    public final r_2 a = new r_2();
}
