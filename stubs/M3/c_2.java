// Stand-in for a crash reporter's settings provider under a short name: a is the task of its settings.
package M3;

import L2.r_2;

public class c_2 {
    public final r_2 a = new r_2();
}
