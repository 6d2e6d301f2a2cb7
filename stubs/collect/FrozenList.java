// Stand-in for a collections library's immutable list statics.
package collect;

import java.util.List;

public class FrozenList {
    public static final ListCursor EMPTY_CURSOR = new ListCursor();

    public static List copyOf(Object[] items) {
        return List.of(items);
    }
}
