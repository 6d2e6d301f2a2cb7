// Stand-in for the support library's object pool under a short name.
package J;

public interface l_2 {
}
