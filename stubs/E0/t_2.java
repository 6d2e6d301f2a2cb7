// Stand-in for a media library's loader under a short name: t is the answer that does not retry.
package E0;

public final class t_2 {
    public static final l_2 t = new l_2();
}
