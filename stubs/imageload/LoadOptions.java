// Stand-in for the image loader's load options, passed on to the transcoders.
package imageload;

public interface LoadOptions {
}
