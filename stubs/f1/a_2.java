// Stand-in for the media library's timed cue group: cues a, start b, end d (unset: -9223372036854775807L).
package f1;

import com.google.common.collect.ImmutableList;

public class a_2 {
    public final ImmutableList a;
    public final long b;
    public final long d;

    public a_2(ImmutableList a, long b, long d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
