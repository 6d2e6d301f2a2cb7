// Stand-in for the compiler's enum helper under a short name: c maps a state number (from 1) to its ordinal.
package p;

public final class e_2 {
    public static int c(int state) {
        return state - 1;
    }
}
