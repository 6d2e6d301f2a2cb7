// Stand-in for the image loader's resource: a loaded value, given back by recycle.
package engine;

public interface LoadedResource {
    Object get();

    default void recycle() {
    }
}
