// Stand-in for the collections library's array-backed immutable list; t is the empty one.
package p3;

public class Y_2 extends H_2 {
    public static final Y_2 t = new Y_2();
    private final Object[] items;

    public Y_2(Object... items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
