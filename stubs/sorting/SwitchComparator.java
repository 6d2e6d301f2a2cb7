// Stand-in for a library's comparators by kind; kind 17 orders cue entries by start time.
package sorting;

import captions.CueEntry;

import java.util.Comparator;

public class SwitchComparator implements Comparator<Object> {
    public SwitchComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((CueEntry) a).startTimeUs, ((CueEntry) b).startTimeUs);
    }
}
