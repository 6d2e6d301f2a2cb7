// Stand-in for a library's object pool type.
package pool;

public interface ObjectPool {
    Object acquire();

    boolean release(Object item);
}
