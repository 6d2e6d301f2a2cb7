// Stand-in for an image loader's executor under a short name.
package N1;

public interface d_2 {
}
