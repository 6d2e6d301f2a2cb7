// Stand-in for a library type under a short name; only PlatformBridge's signatures use it.
package k;

public class Y_2 {
}
