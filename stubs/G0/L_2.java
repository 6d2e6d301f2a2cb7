// Stand-in for a media library's video sink error under a short name: b is the format it failed on.
package G0;

public class L_2 extends Exception {
    public final Object b;

    public L_2(Throwable cause, Object b) {
        super(cause);
        this.b = b;
    }
}
