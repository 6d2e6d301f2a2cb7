// Stand-in for a collections library's immutable list.
package collect;

import java.util.AbstractList;

public class BuiltList extends AbstractList<Object> {
    private final Object[] items;

    BuiltList(Object[] items) {
        this.items = items;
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
