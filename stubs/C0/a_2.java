// Stand-in for the media library's cue-timeline interface that SortedEntryList implements.
package C0;

import p3.H_2;

public interface a_2 {
    long a(long time);

    boolean b(f1.a_2 entry, long time);

    H_2 c(long time);

    void clear();

    long d(long time);

    void e(long time);
}
