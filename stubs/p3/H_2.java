// Stand-in for the collections library's immutable list type; q is a static value it holds.
package p3;

import java.util.AbstractList;

public abstract class H_2 extends AbstractList<Object> {
    public static final F_2 q = new F_2();
}
