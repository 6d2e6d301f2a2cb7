// Stand-in for the emoji library's processing callback: i hears each emoji found, f gives the result.
package androidx.emoji2.text;

public interface n_2 {
    boolean i(CharSequence text, int start, int end, u_2 metadata);

    Object f();
}
