package app.scheduling;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import evtaza.youtivi.R;
import widget.FontCallback;

/** Kind 24: attributes of the app's CardStyle read through obtain. */
@RunWith(RobolectricTestRunner.class)
public class StyledAttributesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private JobSchedulerHelper obtain(Context context, String tint, String image, String font) {
        Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        if (tint != null) builder.addAttribute(R.attr.cardTint, tint);
        if (image != null) builder.addAttribute(R.attr.cardImage, image);
        if (font != null) builder.addAttribute(R.attr.cardFont, font);
        AttributeSet attrs = builder.build();
        return JobSchedulerHelper.obtain(context, attrs, R.styleable.CardStyle, 0);
    }

    @Test
    public void readsColorsAndDrawablesThroughTheirResources() {
        JobSchedulerHelper styled = obtain(context, "@color/card_tint", "@drawable/card_normal", null);
        ColorStateList tint = styled.getColorStateList(R.styleable.CardStyle_cardTint);
        int selected = context.getColor(R.color.category_selected_text);
        assertEquals(selected, tint.getColorForState(new int[] {android.R.attr.state_focused}, 0));
        assertEquals(context.getColor(R.color.category_text), tint.getDefaultColor());
        assertNotNull(styled.getDrawable(R.styleable.CardStyle_cardImage));
        assertNotNull(styled.getDrawableIfKnown(R.styleable.CardStyle_cardImage));
        styled.recycle();
    }

    @Test
    public void plainValuesAndMissingAttributesFallBack() {
        JobSchedulerHelper styled = obtain(context, "#FF00FF00", null, null);
        assertEquals(0xFF00FF00, styled.getColorStateList(R.styleable.CardStyle_cardTint).getDefaultColor());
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
        assertNull(obtain(restricted, null, null, "@drawable/card_normal").getFont(R.styleable.CardStyle_cardFont, Typeface.BOLD, callback));
        assertTrue(fonts.isEmpty());
        Typeface font = obtain(context, null, null, "@drawable/card_normal").getFont(R.styleable.CardStyle_cardFont, Typeface.BOLD, callback);
        assertEquals(List.of(font), fonts);
        assertEquals(Typeface.BOLD, font.getStyle());
    }
}
