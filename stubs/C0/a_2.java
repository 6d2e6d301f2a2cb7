// Stand-in for the media library's cue-timeline interface that SortedEntryList implements.
package C0;

import com.google.common.collect.ImmutableList;

public interface a_2 {
    long a(long time);

    boolean b(f1.a_2 entry, long time);

    ImmutableList c(long time);

    void clear();

    long d(long time);

    void e(long time);
}
