// Stand-in for the image loader's decoder registry, kept by kind 4.
package decode;

public interface ResourceDecoders {
}
