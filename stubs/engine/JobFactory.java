// Stand-in for the image loader's job factory, kept by kind 4.
package engine;

public interface JobFactory {
}
