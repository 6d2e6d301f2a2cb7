/*
 * Keeps entries in start order. Each entry has an end that may be unset and a payload list, and
 * the class answers time queries over them: b inserts, c returns the payload active at a time, a
 * and d find the next and the latest boundary, and e prunes entries that can no longer be active.
 * findRegistered and findAssignable scan the same list but read its elements as other types.
 */
package app.cache;

import I1.m_2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;

// Entries are kept sorted by start time; -9223372036854775807L marks an unset time.
public final class SortedEntryList implements C0.a_2 {
    public final ArrayList entries;

    public SortedEntryList(int variant) {
        entries = new ArrayList<>();
    }

    /**
     * Returns the next start or end after time, or Long.MIN_VALUE if none remains. Take a first
     * entry from 0 to 5 and a second starting at 10 with no end: time 3 gives 5, time 7 gives 10,
     * and time 12 gives Long.MIN_VALUE.
     */
    @Override
    public long a(long time) {
        if (entries.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (time < ((f1.a_2) entries.get(0)).b) {
            return ((f1.a_2) entries.get(0)).b;
        }
        for (int i = 1; i < entries.size(); i++) {
            f1.a_2 entry = (f1.a_2) entries.get(i);
            long start = entry.b;
            if (time < start) {
                long previousEnd = ((f1.a_2) entries.get(i - 1)).d;
                if (previousEnd != -9223372036854775807L && previousEnd > time && previousEnd < start) {
                    return previousEnd;
                }
                return start;
            }
        }
        long lastEnd = ((f1.a_2) Iterables.getLast(entries)).d;
        if (lastEnd != -9223372036854775807L && time < lastEnd) {
            return lastEnd;
        }
        return Long.MIN_VALUE;
    }

    /**
     * Inserts the entry after every entry with an equal or smaller start and returns whether it is
     * active at time. A later-starting entry that has already begun makes it inactive. With starts
     * [0, 10, 20], a new start of 15 and time 25, the entry goes in at index 2 and false is
     * returned.
     */
    @Override
    public boolean b(f1.a_2 entry, long time) {
        long start = entry.b;
        k0.c_2.d(start != -9223372036854775807L);
        boolean active;
        if (start <= time) {
            long end = entry.d;
            if (end == -9223372036854775807L || time < end) {
                active = true;
            } else {
                active = false;
            }
        } else {
            active = false;
        }
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (start >= ((f1.a_2) entries.get(i)).b) {
                entries.add(i + 1, entry);
                return active;
            }
            if (((f1.a_2) entries.get(i)).b <= time) {
                active = false;
            }
        }
        entries.add(0, entry);
        return active;
    }

    /**
     * Gives the payload of the latest entry started at or before time. The result is empty if none
     * has started or that entry has ended, and an end equal to time counts as ended.
     */
    @Override
    public ImmutableList c(long time) {
        int index = findInsertIndex(time);
        if (index == 0) {
            return ImmutableList.of();
        }
        index--;
        f1.a_2 entry = (f1.a_2) entries.get(index);
        long end = entry.d;
        if (end != -9223372036854775807L && time >= end) {
            return ImmutableList.of();
        }
        return entry.a;
    }

    @Override
    public void clear() {
        entries.clear();
    }

    /**
     * Gives the latest start or end at or before time, or the unset marker. With an entry from 0
     * to 5 and then a start at 10, time 7 gives 5 and time 3 gives 0.
     */
    @Override
    public long d(long time) {
        if (!entries.isEmpty() && time >= ((f1.a_2) entries.get(0)).b) {
            for (int i = 1; i < entries.size(); i++) {
                long start = ((f1.a_2) entries.get(i)).b;
                if (time == start) {
                    return start;
                }
                if (time < start) {
                    f1.a_2 previous = (f1.a_2) entries.get(i - 1);
                    long end = previous.d;
                    if (end != -9223372036854775807L && end <= time) {
                        return end;
                    }
                    return previous.b;
                }
            }
            f1.a_2 last = (f1.a_2) Iterables.getLast(entries);
            long end = last.d;
            if (end != -9223372036854775807L && time >= end) {
                return end;
            }
            return last.b;
        }
        return -9223372036854775807L;
    }

    /**
     * With starts [0, 10, 20] and time 15, entry 0 is removed, and entry 10 is removed too only if
     * its end is set and before 15.
     */
    @Override
    public void e(long time) {
        int index = findInsertIndex(time);
        if (index == 0) {
            return;
        }
        long end = ((f1.a_2) entries.get(index - 1)).d;
        entries.subList(0, end == -9223372036854775807L || end >= time ? index - 1 : index).clear();
    }

    /**
     * Returns the b of the first element whose a equals or is a supertype of type, or null if none
     * matches.
     */
    public synchronized m_2 findRegistered(Class type) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Y1.e_2 entry = (Y1.e_2) entries.get(i);
            if (entry.a.isAssignableFrom(type)) {
                return entry.b;
            }
        }
        return null;
    }

    // Index of the first entry that starts after the given time.
    public int findInsertIndex(long time) {
        // Equal starts are passed over: starts [0, 10] at time 10 give 2, so callers step back to
        // index 1.
        int i = 0;
        while (true) {
            if (i >= entries.size()) {
                return entries.size();
            }
            if (time < ((f1.a_2) entries.get(i)).b) {
                return i;
            }
            i++;
        }
    }

    /**
     * If to already accepts from, returns [to] without scanning. Otherwise it collects, in list
     * order and without duplicates, each b whose a accepts from and which is itself a subtype of
     * to.
     */
    public synchronized ArrayList findAssignable(Class from, Class to) {
        ArrayList list = new ArrayList<>();
        if (to.isAssignableFrom(from)) {
            list.add(to);
            return list;
        }
        int size = entries.size();
        int i = 0;
        while (i < size) {
            W1.c_2 entry = (W1.c_2) entries.get(i);
            i++;
            if (entry.a.isAssignableFrom(from) && to.isAssignableFrom(entry.b) && !list.contains(entry.b)) {
                list.add(entry.b);
            }
        }
        return list;
    }
}
