// Stand-in for a collections library's list builder.
package collect;

import java.util.ArrayList;

public class ListBuilder {
    private final ArrayList<Object> items;

    public ListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public BuiltList build() {
        return new BuiltList(items.toArray());
    }
}
