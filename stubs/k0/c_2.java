// Stand-in for the media library's precondition checks: d throws when its argument is false.
package k0;

public final class c_2 {
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
