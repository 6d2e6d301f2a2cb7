// Stand-in for an image loader's disk cache provider under a short name.
package K1;

public interface m_2 {
}
