// Stand-in for an image loader's job listener under a short name.
package K1;

public interface n_2 {
}
