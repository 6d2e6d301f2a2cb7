/*
 * Unit tests for SortedEntryList built on a fixed timeline of four timed entries inserted out of
 * order. They pin down the insertion order and its boolean result, the answers of the time queries
 * at chosen instants, the dropping of entries by e(), and two lookups over entries of other types
 * stored in the same list.
 */
package app.cache;

import static org.junit.Assert.*;

import I1.m_2;
import com.google.common.collect.ImmutableList;
import f1.a_2;
import java.util.List;
import java.util.function.LongUnaryOperator;
import org.junit.Test;

public class SortedEntryListTest {
    /**
     * One above Long.MIN_VALUE, so it stays distinct from the Long.MIN_VALUE that a() is expected
     * to return when nothing lies ahead.
     */
    static final long UNSET = -9223372036854775807L;
    // a: 0..5, gap, b: 10..20 overlapped by c: 15..30, gap, d: 40 with no end.
    static final a_2 A = new a_2(ImmutableList.of("a"), 0, 5), B = new a_2(ImmutableList.of("b"), 10, 20),
            C = new a_2(ImmutableList.of("c"), 15, 30), D = new a_2(ImmutableList.of("d"), 40, UNSET);

    static SortedEntryList timeline() {
        // Insertion order D, C, A, B reverses start order, so the tests see sorting rather than
        // appending; each call passes time 16.
        SortedEntryList l = new SortedEntryList(1);
        l.b(D, 16);
        l.b(C, 16);
        l.b(A, 16);
        l.b(B, 16);
        return l;
    }

    /**
     * Arguments alternate time and expected value; the message names the time so a failure shows
     * which instant broke.
     */
    static void expect(LongUnaryOperator f, long... timeThenResult) {
        for (int i = 0; i < timeThenResult.length; i += 2) {
            assertEquals("at " + timeThenResult[i], timeThenResult[i + 1], f.applyAsLong(timeThenResult[i]));
        }
    }

    @Test
    public void addsInStartOrderAndTellsIfActive() {
        SortedEntryList l = new SortedEntryList(0);
        assertFalse(l.b(D, 16));
        // Only C returns true: at 16 both B and C cover the time, and the expected answer favours
        // C, the one with the later start.
        assertTrue(l.b(C, 16));
        assertFalse(l.b(A, 16));
        assertFalse(l.b(B, 16)); // covers 16, but c began later and before 16
        a_2 tie = new a_2(ImmutableList.of("t"), 10, 20);
        // An entry starting at 10 like B is expected after B in the list, as the later of two
        // equal starts.
        assertFalse(l.b(tie, 16));
        assertEquals(List.of(A, B, tie, C, D), l.entries);
        // A start of UNSET is expected to be rejected, and the next assertion checks the failed
        // call left the size at 5.
        assertThrows(IllegalArgumentException.class, () -> l.b(new a_2(ImmutableList.of(), UNSET, 5), 0));
        assertEquals(5, l.entries.size());
    }

    @Test
    public void answersBeforeInsideBetweenAndAfter() {
        SortedEntryList l = timeline();
        StringBuilder active = new StringBuilder();
        for (long t : new long[] {-1, 0, 5, 7, 12, 15, 30, 35, 40, 1000}) {
            active.append(l.c(t));
        }
        // At 5 and 30 the result is empty, so ends are expected to be exclusive; from 40 on D
        // stays active since it has no end.
        assertEquals("[][a][][][b][c][][][d][d]", active.toString());
        // Expected a(t): 3 gives 5, A's end; 12 gives 15, C's start; 15 gives 30, C's end; 40
        // gives Long.MIN_VALUE.
        expect(l::a, -1, 0, 3, 5, 5, 10, 12, 15, 15, 30, 30, 40, 40, Long.MIN_VALUE);
        // Expected d(t): -1 gives UNSET with nothing before it, 7 gives 5, 17 gives 15, 1000 gives
        // 40.
        expect(l::d, -1, UNSET, 3, 0, 7, 5, 10, 10, 12, 10, 17, 15, 35, 30, 1000, 40);
        // Each expected index equals the number of entries starting at or before the time, e.g. 10
        // gives 2 for A and B.
        expect(l::findInsertIndex, -1, 0, 0, 1, 7, 1, 10, 2, 15, 3, 1000, 4);
    }

    @Test
    public void dropsEndedEntriesAndClears() {
        SortedEntryList l = timeline();
        l.e(3);
        assertEquals(List.of(A, B, C, D), l.entries);
        // e(3) kept everything, while e(7) is expected to drop A, which ended at 5.
        l.e(7);
        assertEquals(List.of(B, C, D), l.entries);
        // B is expected gone although its end is 20, while C, started at 15, stays.
        l.e(17);
        assertEquals(List.of(C, D), l.entries);
        l.e(35);
        // D, with no end, is expected to survive even time 1000.
        l.e(1000);
        assertEquals(List.of(D), l.entries);
        l.clear();
        assertTrue(l.c(50).isEmpty());
        // An emptied list is expected to answer Long.MIN_VALUE from a(), as when nothing lies
        // ahead.
        assertEquals(Long.MIN_VALUE, l.a(0));
    }

    @Test
    public void findsRegisteredHandlerFirstMatchWins() {
        m_2 text = new m_2() {}, comparable = new m_2() {};
        SortedEntryList l = new SortedEntryList(2);
        // Order matters: String is both a CharSequence and a Comparable, and the earlier entry is
        // expected to win.
        l.entries.add(new Y1.e_2(CharSequence.class, text));
        l.entries.add(new Y1.e_2(Comparable.class, comparable));
        assertSame(text, l.findRegistered(String.class));
        assertSame(comparable, l.findRegistered(Integer.class));
        assertNull(l.findRegistered(Thread.class));
    }

    @Test
    public void findsAssignableTargetsOnce() {
        SortedEntryList l = new SortedEntryList(3);
        l.entries.add(new W1.c_2(CharSequence.class, Integer.class));
        l.entries.add(new W1.c_2(String.class, Long.class));
        l.entries.add(new W1.c_2(Object.class, Integer.class));
        l.entries.add(new W1.c_2(Integer.class, Double.class));
        l.entries.add(new W1.c_2(String.class, String.class));
        // Entries matching String toward Number name Integer, Long and Integer again; the expected
        // list holds each once, in first-seen order.
        assertEquals(List.of(Integer.class, Long.class), l.findAssignable(String.class, Number.class));
        assertEquals(List.of(Number.class), l.findAssignable(Integer.class, Number.class));
        // Only the Object entry accepts Thread, and its Integer target is no String, so the
        // expected list is empty.
        assertEquals(List.of(), l.findAssignable(Thread.class, String.class));
    }
}
