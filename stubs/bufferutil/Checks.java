// Stand-in for the image loader's argument checks.
package bufferutil;

public class Checks {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
