// Stand-in for a library type under a short name; only PlatformBridge's signatures use it.
package l5;

public class c_2 {
}
