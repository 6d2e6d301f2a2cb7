// Stand-in for a task library's success continuation under a short name: l turns a result into the next task.
package L2;

public interface h {
    r_2 l(Object result);
}
