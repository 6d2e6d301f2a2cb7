// Stand-in for a collections library's checks and list views.
package collect;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

public class CollectChecks {
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    // A view that applies the function on each read.
    public static List transform(List list, Function function) {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return function.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
