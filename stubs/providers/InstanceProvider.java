// Stand-in for a dependency library's provider of one value.
package providers;

public interface InstanceProvider {
    Object get();
}
