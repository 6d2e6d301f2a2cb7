/*
 * Tests JobSchedulerHelper as an emoji processor over a hand-built trie and as a wrapper over
 * styled attributes. The constructor links the trie from the root by code point, and each node
 * that ends an emoji gets a metadata object. process runs the helper over a string and collects
 * each match's range and metadata, so expected matches can be written as flat lists. The
 * styled-attribute tests build a one-attribute set through Robolectric and read colours, drawables
 * and fonts from it.
 */
package app.scheduling;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.Typeface;
import android.text.*;
import android.util.SparseArray;
import android.view.KeyEvent;
import androidx.emoji2.text.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.nio.ByteBuffer;
import java.util.*;

import evtaza.youtivi.R;
import holders.ValueHolder;
import widget.FontCallback;

/** Kind 12 with a trie of 😀, ☺ (text by default), 👨 and 👨‍👩; kind 24 with the app's CardStyle attributes. */
@RunWith(RobolectricTestRunner.class)
public class TextTest {
    private static final String GRIN = "\uD83D\uDE00", SMILE = "\u263A", MAN = "\uD83D\uDC68", ZWJ = "\u200D";
    private final r_2 root = new r_2();
    /**
     * Only smile is not emoji by default, so it needs a variation selector before it matches.
     */
    private final u_2 grin = metadata(true), smile = metadata(false), man = metadata(true), couple = metadata(true);

    public TextTest() {
        child(root, 0x1F600).b = grin;
        child(root, 0x263A).b = smile;
        r_2 manNode = child(root, 0x1F468);
        manNode.b = man;
        child(child(manNode, 0x200D), 0x1F469).b = couple;
    }

    /**
     * Each call wraps a separate buffer, so changing the flags of one metadata never affects
     * another.
     */
    private static u_2 metadata(boolean emojiByDefault) {
        // a table at 4 whose vtable at 0 has no fields
        return new u_2(new EmojiMetadataItem(ByteBuffer.allocate(8).putShort(0, (short) 4).putInt(4, 4), 4), emojiByDefault);
    }

    private static r_2 child(r_2 node, int codePoint) {
        // The children array is created on first use. put replaces any earlier child for the same
        // code point.
        if (node.a == null) node.a = new SparseArray<r_2>();
        r_2 child = new r_2();
        node.a.put(codePoint, child);
        return child;
    }

    private JobSchedulerHelper helper(Set<int[]> seeds) {
        // An empty seed set leaves the metadata flags alone, while non-empty seeds set them as the
        // constructor builds the helper.
        return new JobSchedulerHelper(new ValueHolder(root), null, new d_2(), seeds);
    }

    private List<Object> process(String text, int max, boolean processAll) {
        List<Object> found = new ArrayList<>();
        helper(Set.of()).processEmojis(text, 0, text.length(), max, processAll, new n_2() {
            // Each match adds its start-end range and then its metadata.
            public boolean i(CharSequence t, int start, int end, u_2 m) { return found.addAll(List.of(start + "-" + end, m)); }
            public Object f() { return null; }
        });
        return found;
    }

    @Test
    public void findsEmojiAndSequences() {
        // "a" sits at 0 and GRIN spans 1-3. "b" sits at 3, and MAN, ZWJ and the woman span 4-9, so
        // the longer couple entry wins over man.
        assertEquals(List.of("1-3", grin, "4-9", couple), process("a" + GRIN + "b" + MAN + ZWJ + "\uD83D\uDC69", 9, true));
        assertEquals(List.of("0-2", smile), process(SMILE + "\uFE0F", 9, true));
        // A bare smile, or a smile with the text selector FE0E, is not matched.
        assertEquals(List.of(), process(SMILE + "x" + SMILE + "\uFE0E", 9, true));
        // A limit of 1 stops after the first grin, even though a second one follows.
        assertEquals(List.of("0-2", grin), process(GRIN + GRIN, 1, true));
        // a failed sequence is retried from its second code point
        assertEquals(List.of("3-5", man), process(MAN + ZWJ + MAN + "x", 9, true));
    }

    @Test
    public void glyphCheckIsCachedAndSeedsMarkExclusions() {
        grin.c = 4 | 2;
        // With grin's flags set to 4 and 2, a call that does not process all text skips it.
        assertEquals(List.of(), process(GRIN, 9, false));
        man.c = 4;
        boolean drawn = helper(Set.of()).hasGlyph(MAN, 0, 2, man);
        // After the check, man's flags hold 4 plus 2 when the glyph draws or 1 when it does not,
        // so the answer is cached in the flags.
        assertEquals(4 | (drawn ? 2 : 1), man.c);
        grin.c = 2;
        // Seeding a single code point and the couple sequence changes grin's flags from 2 to 4 and
        // 2, and marks couple with 4.
        helper(Set.of(new int[] {0x1F600}, new int[] {0x1F468, 0x200D, 0x1F469}));
        assertEquals(4 | 2, grin.c);
        assertEquals(4, couple.c);
    }

    private static boolean delete(int caret, int caretEnd, int meta, boolean forwardDelete, String left) {
        Editable text = new SpannableStringBuilder("a" + GRIN + "b");
        // The span covers the two chars of GRIN, at offsets 1 to 3.
        text.setSpan(new EmojiSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, caret, caretEnd);
        boolean deleted = JobSchedulerHelper.deleteEmoji(text, new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, meta), forwardDelete);
        assertEquals(left, text.toString());
        return deleted;
    }

    @Test
    public void deleteRemovesTheWholeEmojiSpan() {
        // Forward delete before the span, backspace after it and forward delete inside it all
        // remove the whole emoji.
        assertTrue(delete(1, 1, 0, true, "ab"));
        assertTrue(delete(3, 3, 0, false, "ab"));
        assertTrue(delete(2, 2, 0, true, "ab"));
        // Backspace at offset 1 has only "a" behind it, so nothing is deleted.
        assertFalse(delete(1, 1, 0, false, "a" + GRIN + "b"));
        // A selection that is not collapsed, and an Alt key press, are left to normal handling,
        // and the text stays as it was.
        assertFalse(delete(1, 3, 0, true, "a" + GRIN + "b"));
        assertFalse(delete(1, 1, KeyEvent.META_ALT_ON, true, "a" + GRIN + "b"));
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private static JobSchedulerHelper obtain(Context context, int attr, String value) {
        // Builds a set holding only one attribute, read through the app's CardStyle styleable with
        // no default style.
        return JobSchedulerHelper.obtain(context, Robolectric.buildAttributeSet().addAttribute(attr, value).build(), R.styleable.CardStyle, 0);
    }

    @Test
    public void readsColorsAndDrawablesThroughTheirResources() {
        JobSchedulerHelper styled = obtain(context, R.attr.cardTint, "@color/card_tint");
        // The tint is a colour-state resource, so the focused state resolves to the app's
        // selected-text colour.
        int focused = styled.getColorStateList(R.styleable.CardStyle_cardTint).getColorForState(new int[] {android.R.attr.state_focused}, 0);
        assertEquals(context.getColor(R.color.category_selected_text), focused);
        styled = obtain(context, R.attr.cardImage, "@drawable/card_normal");
        assertNotNull(styled.getDrawable(R.styleable.CardStyle_cardImage));
        assertNotNull(styled.getDrawableIfKnown(R.styleable.CardStyle_cardImage));
        // Releases the styled attributes once the checks are done.
        styled.recycle();
    }

    @Test
    public void plainValuesAndMissingAttributesFallBack() {
        JobSchedulerHelper styled = obtain(context, R.attr.cardTint, "#FF00FF00");
        // A plain colour literal becomes a state list whose default is that colour.
        assertEquals(0xFF00FF00, styled.getColorStateList(R.styleable.CardStyle_cardTint).getDefaultColor());
        // Attributes absent from the set give null rather than throwing.
        assertNull(styled.getDrawable(R.styleable.CardStyle_cardImage));
        assertNull(styled.getDrawableIfKnown(R.styleable.CardStyle_cardImage));
        assertNull(styled.getFont(R.styleable.CardStyle_cardFont, Typeface.NORMAL, null));
    }

    @Test
    public void fontIsLoadedInTheAskedStyleUnlessTheContextIsRestricted() {
        List<Typeface> fonts = new ArrayList<>();
        FontCallback callback = new FontCallback() {
            public void onFontRetrieved(Typeface typeface) { fonts.add(typeface); }
            public void onFontRetrievalFailed(int reason) { fail(); }
        };
        Context restricted = new ContextWrapper(context) {
            @Override public boolean isRestricted() { return true; }
        };
        // A restricted context gives null, and the callback is never called.
        assertNull(obtain(restricted, R.attr.cardFont, "@drawable/card_normal").getFont(R.styleable.CardStyle_cardFont, Typeface.BOLD, callback));
        Typeface font = obtain(context, R.attr.cardFont, "@drawable/card_normal").getFont(R.styleable.CardStyle_cardFont, Typeface.BOLD, callback);
        // The callback gets the same typeface that the call returns, exactly once, and it carries
        // the bold style that was asked for.
        assertEquals(List.of(font), fonts);
        assertEquals(Typeface.BOLD, font.getStyle());
    }
}
