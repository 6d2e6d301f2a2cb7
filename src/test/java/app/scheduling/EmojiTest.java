package app.scheduling;

import static org.junit.Assert.*;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.d_2;
import androidx.emoji2.text.n_2;
import androidx.emoji2.text.r_2;
import androidx.emoji2.text.u_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import holders.ValueHolder;

/** Kind 12: emoji found in text through a trie of 😀, ☺ (text by default) and 👨, 👨‍👩. */
@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    private static final int MAN = 0x1F468;
    private static final String GRIN = "\uD83D\uDE00", SMILE = "\u263A", MAN_S = "\uD83D\uDC68", ZWJ = "\u200D", WOMAN_S = "\uD83D\uDC69";
    private final r_2 root = new r_2();
    private final u_2 grin = metadata(true), smile = metadata(false), man = metadata(true), couple = metadata(true);

    public EmojiTest() {
        child(root, 0x1F600).b = grin;
        child(root, 0x263A).b = smile;
        r_2 manNode = child(root, MAN);
        manNode.b = man;
        child(child(manNode, 0x200D), 0x1F469).b = couple;
    }

    private static u_2 metadata(boolean emojiByDefault) {
        // A table at 4 whose vtable at 0 has no fields.
        ByteBuffer table = ByteBuffer.allocate(8).putShort(0, (short) 4).putShort(2, (short) 4).putInt(4, 4);
        return new u_2(new EmojiMetadataItem(table, 4), emojiByDefault);
    }

    private static r_2 child(r_2 node, int codePoint) {
        if (node.a == null) node.a = new SparseArray<r_2>();
        r_2 child = new r_2();
        node.a.put(codePoint, child);
        return child;
    }

    private JobSchedulerHelper helper(Set<int[]> seeds) {
        return new JobSchedulerHelper(new ValueHolder(root), null, new d_2(), seeds);
    }

    /** Records each emoji as "start-end" and its metadata. */
    static class Found implements n_2 {
        final List<String> spans = new ArrayList<>();
        final List<u_2> metadata = new ArrayList<>();

        public boolean i(CharSequence text, int start, int end, u_2 m) {
            spans.add(start + "-" + end);
            metadata.add(m);
            return true;
        }

        public Object f() { return spans; }
    }

    private Found process(String text, int max, boolean processAll) {
        Found found = new Found();
        assertSame(found.spans, helper(Set.of()).processEmojis(text, 0, text.length(), max, processAll, found));
        return found;
    }

    @Test
    public void findsEmojiAndSequencesInText() {
        Found found = process("a" + GRIN + "b" + MAN_S + ZWJ + WOMAN_S, 10, true);
        assertEquals(List.of("1-3", "4-9"), found.spans);
        assertEquals(List.of(grin, couple), found.metadata);
        assertEquals(List.of("0-2"), process(SMILE + "\uFE0F", 10, true).spans);
        assertEquals(List.of(), process(SMILE + "x" + SMILE, 10, true).spans);
        assertEquals(List.of(), process(SMILE + "\uFE0E", 10, true).spans);
        assertEquals(List.of("0-2"), process(GRIN + GRIN, 1, true).spans);
    }

    @Test
    public void failedSequenceIsRetriedFromItsSecondCodePoint() {
        Found found = process(MAN_S + ZWJ + MAN_S + "x", 10, true);
        assertEquals(List.of("3-5"), found.spans);
        assertEquals(List.of(man), found.metadata);
    }

    @Test
    public void glyphCheckIsCachedAndKeepsTheExclusionBit() {
        grin.c = 4 | 2;
        assertEquals(List.of(), process(GRIN, 10, false).spans);
        assertEquals(List.of("0-2"), process(GRIN, 10, true).spans);
        man.c = 4;
        boolean drawn = helper(Set.of()).hasGlyph(MAN_S, 0, 2, man);
        assertEquals(4 | (drawn ? 2 : 1), man.c);
    }

    @Test
    public void seedsMarkTheirEmojiExcludedWithoutGlyphChecks() {
        grin.c = 2;
        helper(Set.of(new int[] {0x1F600}, new int[] {MAN, 0x200D, 0x1F469}));
        assertEquals(4 | 2, grin.c);
        assertEquals(4, couple.c);
        assertEquals(0, man.c);
    }

    private static Editable withEmoji(int caret, int caretEnd) {
        Editable text = new SpannableStringBuilder("a" + GRIN + "b");
        text.setSpan(new EmojiSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, caret, caretEnd);
        return text;
    }

    @Test
    public void deleteRemovesTheWholeEmojiSpan() {
        KeyEvent del = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0);
        Editable text = withEmoji(1, 1);
        assertTrue(JobSchedulerHelper.deleteEmoji(text, del, true));
        assertEquals("ab", text.toString());
        assertTrue(JobSchedulerHelper.deleteEmoji(text = withEmoji(3, 3), del, false));
        assertEquals("ab", text.toString());
        assertTrue(JobSchedulerHelper.deleteEmoji(text = withEmoji(2, 2), del, true));
        assertEquals("ab", text.toString());
        assertFalse(JobSchedulerHelper.deleteEmoji(withEmoji(1, 1), del, false));
        assertFalse(JobSchedulerHelper.deleteEmoji(withEmoji(1, 3), del, true));
        KeyEvent altDel = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, KeyEvent.META_ALT_ON);
        assertFalse(JobSchedulerHelper.deleteEmoji(withEmoji(1, 1), altDel, true));
    }
}
