// Stand-in for a library's pool resetter: clears an item before it returns to the pool.
package pools;

public interface Resetter {
    void reset(Object item);
}
