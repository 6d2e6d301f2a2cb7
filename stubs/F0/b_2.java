// Stand-in for a media library's network time client under a short name: c tells whether its time is known, under lock b.
package F0;

public final class b_2 {
    public static final Object b = new Object();
    public static boolean c;
}
