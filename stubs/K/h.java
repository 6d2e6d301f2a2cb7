// Stand-in for the support library's accessibility node info wrapper under a short name.
package K;

public class h {
}
