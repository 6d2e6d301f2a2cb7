// Stand-in for a library type under a short name; only PlatformBridge's signatures use it.
package B;

public class g {
}
