// Stand-in for a media library's loadable under a short name.
package E0;

public interface p_2 {
}
