/*
 * Runs the list adapters for category rows, content cards, programmes and channels under
 * Robolectric and checks what each bound row shows and what its listeners change. Rows come from
 * row(), which gets a holder from the adapter's g and binds it with f, and from bind(), which does
 * that for every position. Counts are read from a ContentHelper store filled by raw SQL inserts.
 * Focus is driven by calling the focus listener directly, touch through the shadow's touch
 * listener, and clicks through performClick and performLongClick. Tests set the static
 * MyApp.headerCount and AppState.excludedCategoryIds, which reset() clears after each one.
 */
package app.ui.list;

import static evtaza.youtivi.base.helper.ContentHelper.MOVIES;
import static evtaza.youtivi.base.helper.ContentHelper.SERIES;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.live.LivePresenter;
import app.ui.movies.MoviePresenter;

import evtaza.youtivi.app.MyApp;
import evtaza.youtivi.base.AppState;
import evtaza.youtivi.base.helper.ContentHelper;
import evtaza.youtivi.models.CategoryModel;
import evtaza.youtivi.models.EPGChannel;
import evtaza.youtivi.models.MovieModel;
import evtaza.youtivi.models.SeriesModel;
import evtaza.youtivi.pages.series.SeriesPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import v1.X_2;

/** Category rows and card and channel listeners, bound as a list binds them. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {
    /**
     * Colour resource ids for row text. assertRow resolves them with getColor, and row 2 changes
     * from PLAIN to SELECTED once it is clicked and bound again.
     */
    static final int PLAIN = 2131100575, SELECTED = 2131100569;
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * The first and last categories share id "a", so two rows with different titles count the same
     * stored entries. The presenters below get this same list.
     */
    final List<CategoryModel> categories = Arrays.asList(new CategoryModel("a", "A"), new CategoryModel("x", "X"),
            new CategoryModel("y", "Y"), new CategoryModel("a", "A2"));
    /**
     * Both lists start with no favourites, and longPressTogglesStoredFavourites flips the flag of
     * item 1 in each.
     */
    final List<SeriesModel> series = Arrays.asList(new SeriesModel("s0", false), new SeriesModel("s1", false));
    final List<MovieModel> movies = Arrays.asList(new MovieModel("m0", false), new MovieModel("m1", false));
    final SeriesPresenter seriesPresenter = new SeriesPresenter(context, categories, series);
    final MoviePresenter moviePresenter = new MoviePresenter(context, categories, movies);
    /**
     * The live presenter is where focus, touch and long press on programme and channel rows leave
     * their results: focusedProgramme, playing and channelMenu.
     */
    final LivePresenter live = new LivePresenter(context);
    final EPGChannel channel = new EPGChannel("c1");

    /**
     * Inserts one row into the store's items table through bound SQL arguments, with kind set to
     * MOVIES or SERIES. Duplicates are kept: the 3 counted for "a" in the first test includes m2
     * twice.
     */
    void add(int kind, String categoryId, String name) {
        ContentHelper.of(context).getWritableDatabase().execSQL(
                "INSERT INTO items (kind, category_id, name) VALUES (?, ?, ?)", new Object[]{kind, categoryId, name});
    }

    void store() {
        // Movies: "a" holds m1 and m2 twice, "b" holds m3; a series in "c" is not a movie category.
        ContentHelper store = ContentHelper.of(context);
        for (String[] item : new String[][]{{"a", "m1"}, {"a", "m2"}, {"a", "m2"}, {"b", "m3"}}) {
            add(MOVIES, item[0], item[1]);
        }
        add(SERIES, "c", "s1");
        // m2 becomes the only favourite. Because it was stored twice under "a", favourite counts
        // for "a" come to 2. The callback is left empty.
        store.setMovieFavorite("m2", true, () -> { });
    }

    @After
    public void reset() {
        // Both are static and tests change them, so they are cleared after every test to keep one
        // test's header count or exclusions out of the next.
        MyApp.headerCount = 0;
        AppState.excludedCategoryIds.clear();
    }

    X_2 row(v1.y_2 adapter, int position) {
        // Each call builds its own holder with a new FrameLayout as parent, so a test can bind one
        // row again later without touching the others.
        X_2 holder = adapter.g(new FrameLayout(context));
        adapter.f(holder, position);
        return holder;
    }

    List<CategoryViewHolder> bind(v1.y_2 adapter) {
        List<CategoryViewHolder> rows = new ArrayList<>();
        // a() gives the row count. Positions are bound in order, so index i of the result is the
        // row at position i, and the cast fails if the adapter makes another holder type.
        for (int i = 0; i < adapter.a(); i++) {
            rows.add((CategoryViewHolder) row(adapter, i));
        }
        return rows;
    }

    /** The background resource a view was given: a drawable's id, or a colour's value. */
    int background(View view) {
        Drawable drawable = view.getBackground();
        // A colour background compares as its colour value, so callers pass context.getColor(...).
        // Any other drawable compares as the resource id Robolectric recorded it was created from.
        return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : shadowOf(drawable).getCreatedFromResId();
    }

    void assertRow(CategoryViewHolder row, String title, String count, int colour, int background) {
        assertEquals(title, row.title.getText().toString());
        assertEquals(count, row.count.getText().toString());
        // Title and count must share the same text colour.
        assertEquals(context.getColor(colour), row.title.getCurrentTextColor());
        assertEquals(context.getColor(colour), row.count.getCurrentTextColor());
        assertEquals(background, background(row.a));
    }

    void focus(X_2 holder, boolean hasFocus) {
        // Calls the view's focus listener directly instead of moving focus, so no window or
        // focusable layout is needed. Binding must already have set the listener, or this throws a
        // NullPointerException.
        holder.a.getOnFocusChangeListener().onFocusChange(holder.a, hasFocus);
    }

    /**
     * Focus swaps the background of the selected row 1 only; a click on row 2 selects it in the
     * adapter and the presenter, and its next bind shows it selected. No list, no rows.
     */
    void assertFocusAndClick(v1.y_2 adapter, List<CategoryViewHolder> rows, int[] presenterIndexes, v1.y_2 none, v1.y_2 empty) {
        focus(rows.get(1), true);
        // Row 1 was bound selected. Focus gives it 2131231155, and losing focus brings back
        // 2131231154, its selected background.
        assertEquals(2131231155, background(rows.get(1).a));
        focus(rows.get(1), false);
        assertEquals(2131231154, background(rows.get(1).a));
        focus(rows.get(0), true);
        // Focus leaves an unselected row on its plain colour background.
        assertEquals(context.getColor(2131100565), background(rows.get(0).a));
        rows.get(2).a.performClick();
        // The click stores the clicked position, 2, in slot 0 of the presenter's selected indexes.
        assertEquals(2, presenterIndexes[0]);
        // Row 2 is bound again to read the selection the click made. It then has the selected
        // background and SELECTED title colour.
        adapter.f(rows.get(2), 2);
        assertEquals(2131231154, background(rows.get(2).a));
        assertEquals(context.getColor(SELECTED), rows.get(2).title.getCurrentTextColor());
        // A null list and an empty list both give zero rows, and the constructor accepts the null
        // list without throwing.
        assertEquals(0, none.a() + empty.a());
    }

    @Test
    public void categoryAdapterCountsThreeBandsAndSelects() {
        store();
        MyApp.headerCount = 1;
        // This presenter's own item list is empty, so the counts checked below come from what
        // store() wrote.
        MoviePresenter presenter = new MoviePresenter(context, categories, new ArrayList());
        CategoryAdapter adapter = new CategoryAdapter(context, categories, true, 1, presenter);
        List<CategoryViewHolder> rows = bind(adapter);
        // Unselected rows have a colour background, compared as its colour value.
        int plain = context.getColor(2131100565);
        // Header and tail rows count their own category's favourite entries; rows 1 and 2 count
        // every entry of the stored movie categories "a" and "b", whatever their own category.
        assertRow(rows.get(0), "A", "2", PLAIN, plain);
        // Worked from store(): "a" holds m1, m2 and m2, so row 1 shows 3, and "b" holds m3, so row
        // 2 shows 1. m2 is the only favourite and sits twice in "a", so rows 0 and 3, both of id
        // "a", show 2. The series s1 in "c" appears in no count.
        assertRow(rows.get(1), "X", "3", SELECTED, 2131231154);
        assertRow(rows.get(2), "Y", "1", PLAIN, plain);
        assertRow(rows.get(3), "A2", "2", PLAIN, plain);
        assertFocusAndClick(adapter, rows, presenter.selectedIndexes,
                new CategoryAdapter(context, null, true, 0, presenter), new CategoryAdapter(context, new ArrayList(), true, 0, presenter));
    }

    @Test
    public void textCategoryAdapterCountsItemsOrEntriesAndSelects() {
        store();
        SeriesPresenter presenter = new SeriesPresenter(context, categories, new ArrayList());
        // "b" is in the store but not in the presenter's category list, and "x" has no stored
        // entries.
        List<CategoryModel> three = Arrays.asList(new CategoryModel("a", "A"), new CategoryModel("b", "B"), new CategoryModel("x", "X"));
        // showCounts counts each name once; otherwise every entry, here of favourites only.
        List<CategoryViewHolder> rows = bind(new TextCategoryAdapter(context, three, 1, false, true, presenter));
        // Counting entries: "a" has one favourite, m2, stored twice, which gives 2.
        assertRow(rows.get(0), "A", "2", PLAIN, context.getColor(2131100565));
        assertRow(rows.get(1), "B", "1", SELECTED, 2131231154);
        TextCategoryAdapter adapter = new TextCategoryAdapter(context, three, 1, true, false, presenter);
        rows = bind(adapter);
        // Counting each name once: "a" holds m1 and m2, which gives 2 again.
        assertEquals("2", rows.get(0).count.getText().toString());
        assertEquals("0", rows.get(1).count.getText().toString());
        assertFocusAndClick(adapter, rows, presenter.selectedIndexes,
                new TextCategoryAdapter(context, null, 0, false, true, presenter), new TextCategoryAdapter(context, new ArrayList(), 0, false, true, presenter));
    }

    /** Focus gain grows the card, selects its title and records it in the presenter; loss only shrinks it. */
    void assertFocus(SeriesCardHolder card, int[] focused) {
        focus(card, true);
        // Scales are compared with zero tolerance, so gaining focus must set exactly 1 and losing
        // it exactly 0.95.
        assertEquals(1f, card.a.getScaleX(), 0f);
        assertTrue(card.title.isSelected());
        focus(card, false);
        assertEquals(0.95f, card.a.getScaleY(), 0f);
        assertFalse(card.title.isSelected());
        // Slot 1 of the presenter's focused indexes holds the card's position, 1, and losing focus
        // does not clear it.
        assertEquals(1, focused[1]);
    }

    @Test
    public void cardFocusGrowsCardsAndRecordsTheirPosition() {
        // One SeriesAdapter class serves both kinds: here it is built around a B_2 over the series
        // presenter, and below around an L2.o_2 over the movie presenter. Position 1 is bound each
        // time.
        SeriesCardHolder seriesCard = (SeriesCardHolder) row(new SeriesAdapter(new androidx.lifecycle.B_2(seriesPresenter), series), 1);
        assertFocus(seriesCard, seriesPresenter.focusedIndexes);
        // After focus is gained and lost, the presenter's focusMode is 1 and its navigator's
        // scrolling is off.
        assertEquals(1, seriesPresenter.focusMode);
        assertFalse(seriesPresenter.navigator.scrollEnabled);
        assertFocus((SeriesCardHolder) row(new SeriesAdapter(new L2.o_2(moviePresenter), movies), 1), moviePresenter.focusedIndexes);
        assertEquals(1, moviePresenter.focusMode);
        assertFalse(moviePresenter.navigator.scrollEnabled);

        // A programme row bound at position 1 of two titles takes a drawable while focused and the
        // plain colour otherwise, and records its position in the live presenter.
        EpgViewHolder programme = (EpgViewHolder) row(new EpgAdapter(Arrays.asList("news", "film"), live), 1);
        focus(programme, true);
        assertEquals(2131231248, background(programme.a));
        assertEquals(1, live.focusedProgramme);
        focus(programme, false);
        assertEquals(context.getColor(2131100565), background(programme.a));
    }

    /** Down returns true and presses the card, up chooses it, cancel releases it; both return false. */
    void assertTouch(X_2 holder, View card, TextView title, int pressed, int normal, Runnable chosen) {
        // Read from the shadow because View has no public getter for its touch listener.
        View.OnTouchListener touch = shadowOf(holder.a).getOnTouchListener();
        // Android sends the rest of a gesture only to a view that consumed the down event, so down
        // must return true. Here onTouch is called directly, so only that return value is checked.
        assertTrue(touch.onTouch(holder.a, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertEquals(1f, card.getScaleX(), 0f);
        assertTrue(title.isSelected());
        assertEquals(pressed, background(card));
        // Returning false from up lets the view's own touch handling run as well, and up is the
        // event that chooses the card.
        assertFalse(touch.onTouch(holder.a, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
        chosen.run();
        assertFalse(touch.onTouch(holder.a, MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0)));
        assertEquals(0.95f, card.getScaleX(), 0f);
        assertFalse(title.isSelected());
        assertEquals(normal, background(card));
    }

    @Test
    public void cardTouchPressesChoosesAndReleases() {
        ChannelViewHolder channelCard = (ChannelViewHolder) row(new ChannelAdapter(Arrays.asList(channel), 0, live), 0);
        // A channel card presses and releases its own root view between 2131231276 and 2131231279.
        // Up makes the live presenter play that same channel object.
        assertTouch(channelCard, channelCard.a, channelCard.title, 2131231276, 2131231279, () -> assertSame(channel, live.playing));
        // ChannelAdapter's int chooses the holder, as the casts show: 0 for a channel, 1 for a
        // series, 2 for a movie. Series and movie cards change an inner card view and store the
        // chosen position, 1, in slot 1 of selectedIndexes.
        SeriesViewHolder seriesCard = (SeriesViewHolder) row(new ChannelAdapter(series, 1, seriesPresenter), 1);
        assertTouch(seriesCard, seriesCard.card, seriesCard.title, 2131231277, 2131231274,
                () -> assertEquals(1, seriesPresenter.selectedIndexes[1]));
        MovieViewHolder movieCard = (MovieViewHolder) row(new ChannelAdapter(movies, 2, moviePresenter), 1);
        assertTouch(movieCard, movieCard.card, movieCard.title, 2131231277, 2131231274,
                () -> assertEquals(1, moviePresenter.selectedIndexes[1]));
    }

    /** A long press is consumed, then the card and the store hold the flag expected. */
    void assertLongPress(SeriesCardHolder card, BooleanSupplier flag, int kind, boolean favourite) {
        // performLongClick returns true only when a long-click listener consumed the press.
        assertTrue(card.a.performLongClick());
        assertEquals(favourite, flag.getAsBoolean());
        // Counts stored favourites of categories.get(0), which is id "a", for the given kind. The
        // model's flag and the store must agree.
        assertEquals(favourite ? 1 : 0, ContentHelper.of(context).countItems(categories.get(0), "", true, kind).b());
    }

    @Test
    public void longPressTogglesStoredFavourites() {
        // Item 1 of each list, s1 and m1, is put in category "a", so toggling that card changes
        // the count assertLongPress reads.
        add(SERIES, "a", "s1");
        add(MOVIES, "a", "m1");
        SeriesCardHolder seriesCard = (SeriesCardHolder) row(new SeriesAdapter(new androidx.lifecycle.B_2(seriesPresenter), series), 1);
        // Focus comes first, so position 1 is recorded in the presenter before the long press, as
        // assertFocus shows focus does.
        focus(seriesCard, true);
        assertLongPress(seriesCard, series.get(1)::isIs_favorite, SERIES, true);
        // A second press toggles back: the flag becomes false and the count drops from 1 to 0.
        assertLongPress(seriesCard, series.get(1)::isIs_favorite, SERIES, false);
        SeriesCardHolder movieCard = (SeriesCardHolder) row(new SeriesAdapter(new L2.o_2(moviePresenter), movies), 1);
        focus(movieCard, true);
        assertLongPress(movieCard, movies.get(1)::isIs_favorite, MOVIES, true);
        // Once the selected category is excluded, removal still works but adding is refused.
        AppState.excludedCategoryIds.add("a");
        assertLongPress(movieCard, movies.get(1)::isIs_favorite, MOVIES, false);
        // This press would add the favourite again, but the exclusion refuses it, so the flag
        // stays false and the count stays 0.
        assertLongPress(movieCard, movies.get(1)::isIs_favorite, MOVIES, false);
    }

    @Test
    public void channelLongPressOpensItsMenu() {
        // Two channels are used so that the pressed row is not the first. The dialog title "c1"
        // shows the menu belongs to the channel bound at the pressed position.
        ChannelViewHolder row = (ChannelViewHolder) row(new ChannelListAdapter(Arrays.asList(new EPGChannel("c0"), channel), live), 1);
        assertTrue(row.a.performLongClick());
        assertTrue(live.channelMenu.isShowing());
        // Robolectric keeps the most recently shown AlertDialog, which here is the channel menu.
        assertEquals("c1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
