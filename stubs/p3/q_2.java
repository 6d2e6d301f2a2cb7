// Stand-in for the collections library's iterable helpers: j gives a list's last element.
package p3;

import java.util.List;

public final class q_2 {
    public static Object j(List list) {
        return list.get(list.size() - 1);
    }
}
