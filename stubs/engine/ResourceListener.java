// Stand-in for the image loader's resource listener, kept by kind 4.
package engine;

public interface ResourceListener {
}
