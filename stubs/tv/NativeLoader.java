// Stand-in for the packer's native loader: it registers nothing, so native methods stay unbound.
package tv;

public class NativeLoader {
    public static void classesInit0(int index) {
    }
}
