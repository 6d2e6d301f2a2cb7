// Stand-in for the media library's timed cue group: cues a, start b, end d (unset: -9223372036854775807L).
package f1;

import p3.H_2;

public class a_2 {
    public final H_2 a;
    public final long b;
    public final long d;

    public a_2(H_2 a, long b, long d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
