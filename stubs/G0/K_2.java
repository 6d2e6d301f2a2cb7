// Stand-in for a media library's video sink listener under a short name: o on an error, b on the first frame, h on a dropped frame.
package G0;

public interface K_2 {
    void o(L_2 error);

    void b();

    void h();
}
