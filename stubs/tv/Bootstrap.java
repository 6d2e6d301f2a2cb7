// Stand-in: the packer's native loader under another name; hands on to tv.bx_2.
package tv;

public class Bootstrap extends bx_2 {
}
