// Stand-in for a library's simple pool: keeps up to maxSize released items and hands the last one out again.
package pool;

public class SimpleObjectPool {
    private final Object[] items;
    private int size;

    public SimpleObjectPool(int maxSize) {
        items = new Object[maxSize];
    }

    public Object acquire() {
        if (size == 0) {
            return null;
        }
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    public boolean release(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }
}
