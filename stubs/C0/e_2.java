// Stand-in for an image loader's pool factory under a short name: create() makes a new object for the pool.
package C0;

public interface e_2 {
    Object create();
}
