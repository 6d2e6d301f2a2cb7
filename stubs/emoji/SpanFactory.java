// Stand-in for the emoji library's span factory, kept by the emoji role.
package emoji;

public interface SpanFactory {
}
