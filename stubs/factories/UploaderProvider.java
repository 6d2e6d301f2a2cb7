// Stand-in for a dependency library's provider of one value.
package factories;

public interface UploaderProvider {
    Object get();
}
