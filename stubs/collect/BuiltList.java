// Stand-in for a collections library's immutable list: the array-backed list p3.Y_2 under another name.
package collect;

public class BuiltList extends p3.Y_2 {
    BuiltList(Object[] items) {
        super(items);
    }
}
