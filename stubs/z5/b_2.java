// Stand-in for a library type under a short name; only PlatformBridge's signatures use it.
package z5;

public class b_2 {
}
