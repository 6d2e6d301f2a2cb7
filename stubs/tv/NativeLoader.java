// Stand-in: the packer's native loader under another name; hands on to tv.bx_2.
package tv;

public class NativeLoader extends bx_2 {
}
