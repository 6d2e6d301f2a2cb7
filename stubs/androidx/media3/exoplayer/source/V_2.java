// Stand-in for the media library's position holder under a short name: a the position to read from next.
package androidx.media3.exoplayer.source;

public class V_2 {
    public long a;
}
