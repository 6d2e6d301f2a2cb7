// Stand-in for a library's pool factory: makes an item on a pool miss.
package pools;

public interface ObjectFactory {
    Object create();
}
