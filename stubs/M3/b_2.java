// Stand-in for a crash reporter's settings under a short name.
package M3;

public class b_2 {
}
