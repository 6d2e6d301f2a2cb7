// Stand-in for a media library's answer to a load error under a short name.
package E0;

public final class l_2 {
}
