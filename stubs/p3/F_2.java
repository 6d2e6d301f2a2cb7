// Stand-in for the collections library's type of the immutable list's static q; only read.
package p3;

public final class F_2 {
}
