// Stand-in for a dependency library's provider of one value.
package supply;

public interface InstanceSource {
    Object get();
}
