// Stand-in for a dependency library's provider of one value.
package inject;

public interface ValueSource {
    Object get();
}
