// Stand-in for a library's holder of one value.
package holders;

public class ValueHolder {
    public final Object content;

    public ValueHolder(Object content) {
        this.content = content;
    }

    public Object get() {
        return content;
    }
}
