// Stand-in for a collections library's list iterator; only its empty instance is used.
package collect;

public final class ListCursor {
}
