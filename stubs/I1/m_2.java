// Stand-in for a library's registered handler type, which the registry hands back.
package I1;

public interface m_2 {
}
