// Stand-in for the media library's assertions.
package checks;

public class Asserts {
    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
