package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.movies.MoviePresenter;

import evtaza.youtivi.app.MyApp;
import evtaza.youtivi.base.helper.ContentHelper;
import evtaza.youtivi.models.CategoryModel;
import evtaza.youtivi.pages.series.SeriesPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryRowsTest {
    static final int PLAIN = 2131100575, SELECTED = 2131100569;
    final Context context = RuntimeEnvironment.getApplication();
    final List<CategoryModel> categories = Arrays.asList(new CategoryModel("a", "A"), new CategoryModel("x", "X"),
            new CategoryModel("y", "Y"), new CategoryModel("a", "A2"));

    @Before
    public void store() {
        // Movies: "a" holds m1 and m2 twice, "b" holds m3; a series in "c" is not a movie category.
        ContentHelper store = ContentHelper.of(context);
        for (String[] item : new String[][]{{"a", "m1"}, {"a", "m2"}, {"a", "m2"}, {"b", "m3"}}) {
            store.addItem(ContentHelper.MOVIES, item[0], item[1]);
        }
        store.addItem(ContentHelper.SERIES, "c", "s1");
        store.setMovieFavorite("m2", true, () -> { });
    }

    @After
    public void reset() {
        MyApp.headerCount = 0;
    }

    static List<CategoryViewHolder> bind(v1.y_2 adapter, Context context) {
        List<CategoryViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.a(); i++) {
            CategoryViewHolder row = (CategoryViewHolder) adapter.g(new FrameLayout(context));
            adapter.f(row, i);
            rows.add(row);
        }
        return rows;
    }

    /** The background resource a view was given: a drawable's id, or a colour's value. */
    static int background(View view) {
        Drawable drawable = view.getBackground();
        return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : shadowOf(drawable).getCreatedFromResId();
    }

    void assertRow(CategoryViewHolder row, String title, String count, int colour, int background) {
        assertEquals(title, row.title.getText().toString());
        assertEquals(count, row.count.getText().toString());
        assertEquals(context.getColor(colour), row.title.getCurrentTextColor());
        assertEquals(context.getColor(colour), row.count.getCurrentTextColor());
        assertEquals(background, background(row.a));
    }

    /** Focus on the selected row swaps its background, on another row changes nothing. */
    void assertFocus(List<CategoryViewHolder> rows) {
        rows.get(1).a.getOnFocusChangeListener().onFocusChange(rows.get(1).a, true);
        assertEquals(2131231155, background(rows.get(1).a));
        rows.get(1).a.getOnFocusChangeListener().onFocusChange(rows.get(1).a, false);
        assertEquals(2131231154, background(rows.get(1).a));
        rows.get(0).a.getOnFocusChangeListener().onFocusChange(rows.get(0).a, true);
        assertEquals(context.getColor(2131100565), background(rows.get(0).a));
    }

    @Test
    public void categoryAdapterCountsThreeBandsAndSelects() {
        MyApp.headerCount = 1;
        MoviePresenter presenter = new MoviePresenter(context, categories, new ArrayList());
        CategoryAdapter adapter = new CategoryAdapter(context, categories, true, 1, presenter);
        List<CategoryViewHolder> rows = bind(adapter, context);
        int plain = context.getColor(2131100565);
        // Header and tail rows count their own category's favourite entries; rows 1 and 2 count
        // every entry of the stored movie categories "a" and "b", whatever their own category.
        assertRow(rows.get(0), "A", "2", PLAIN, plain);
        assertRow(rows.get(1), "X", "3", SELECTED, 2131231154);
        assertRow(rows.get(2), "Y", "1", PLAIN, plain);
        assertRow(rows.get(3), "A2", "2", PLAIN, plain);
        assertFocus(rows);

        rows.get(2).a.performClick();
        assertEquals(2, adapter.selectedPosition);
        assertEquals(2, presenter.selectedIndexes[0]);
        adapter.f(rows.get(2), 2);
        assertRow(rows.get(2), "Y", "1", SELECTED, 2131231154);

        assertEquals(0, new CategoryAdapter(context, null, true, 0, presenter).a());
        assertEquals(0, new CategoryAdapter(context, new ArrayList(), true, 0, presenter).a());
    }

    @Test
    public void textCategoryAdapterCountsItemsOrEntriesAndSelects() {
        SeriesPresenter presenter = new SeriesPresenter(context, categories, new ArrayList());
        List<CategoryModel> two = Arrays.asList(new CategoryModel("a", "A"), new CategoryModel("b", "B"));
        // showCounts counts each name once; otherwise every entry, here of favourites only.
        List<CategoryViewHolder> items = bind(new TextCategoryAdapter(context, two, 1, false, true, presenter), context);
        assertRow(items.get(0), "A", "2", PLAIN, context.getColor(2131100565));
        assertRow(items.get(1), "B", "1", SELECTED, 2131231154);
        TextCategoryAdapter adapter = new TextCategoryAdapter(context, two, 1, true, false, presenter);
        List<CategoryViewHolder> rows = bind(adapter, context);
        assertEquals("2", rows.get(0).count.getText().toString());
        assertEquals("0", rows.get(1).count.getText().toString());
        assertFocus(rows);

        rows.get(0).a.performClick();
        assertEquals(0, adapter.selectedPosition);
        assertEquals(0, presenter.selectedIndexes[0]);
        adapter.f(rows.get(0), 0);
        assertRow(rows.get(0), "A", "2", SELECTED, 2131231154);

        assertEquals(0, new TextCategoryAdapter(context, null, 0, false, true, presenter).a());
        assertEquals(0, new TextCategoryAdapter(context, new ArrayList(), 0, false, true, presenter).a());
    }
}
