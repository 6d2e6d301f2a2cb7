package app.ui.list;

import static app.ui.list.CategoryRowsTest.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.live.LivePresenter;
import app.ui.movies.MoviePresenter;

import evtaza.youtivi.base.AppState;
import evtaza.youtivi.base.helper.ContentHelper;
import evtaza.youtivi.models.CategoryModel;
import evtaza.youtivi.models.EPGChannel;
import evtaza.youtivi.models.MovieModel;
import evtaza.youtivi.models.SeriesModel;
import evtaza.youtivi.pages.series.SeriesPresenter;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import v1.X_2;

@RunWith(RobolectricTestRunner.class)
public class CardListenersTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<CategoryModel> categories = Arrays.asList(new CategoryModel("a", "A"));
    final List<SeriesModel> series = Arrays.asList(new SeriesModel("s0", false), new SeriesModel("s1", false));
    final List<MovieModel> movies = Arrays.asList(new MovieModel("m0", false), new MovieModel("m1", false));
    final SeriesPresenter seriesPresenter = new SeriesPresenter(context, categories, series);
    final MoviePresenter moviePresenter = new MoviePresenter(context, categories, movies);
    final LivePresenter live = new LivePresenter(context);
    final EPGChannel channel = new EPGChannel("c1");

    @After
    public void reset() {
        AppState.excludedCategoryIds.clear();
    }

    X_2 row(v1.y_2 adapter, int position) {
        X_2 holder = adapter.g(new FrameLayout(context));
        adapter.f(holder, position);
        return holder;
    }

    void focus(X_2 holder, boolean hasFocus) {
        holder.a.getOnFocusChangeListener().onFocusChange(holder.a, hasFocus);
    }

    /** Focus gain grows the card, selects its title and records it in the presenter; loss only shrinks it. */
    void assertFocus(SeriesCardHolder card, int[] focused, Runnable focusMode) {
        focus(card, true);
        assertEquals(1f, card.a.getScaleX(), 0f);
        assertTrue(card.title.isSelected());
        assertEquals(1, focused[1]);
        focusMode.run();
        focus(card, false);
        assertEquals(0.95f, card.a.getScaleY(), 0f);
        assertFalse(card.title.isSelected());
        assertEquals(1, focused[1]);
    }

    @Test
    public void cardFocusGrowsCardsAndRecordsTheirPosition() {
        SeriesCardHolder seriesCard = (SeriesCardHolder) row(new SeriesAdapter(new androidx.lifecycle.B_2(seriesPresenter), series), 1);
        assertEquals("s1", seriesCard.title.getText().toString());
        assertFocus(seriesCard, seriesPresenter.focusedIndexes, () -> {
            assertEquals(1, seriesPresenter.focusMode);
            assertFalse(seriesPresenter.navigator.scrollEnabled);
        });
        SeriesCardHolder movieCard = (SeriesCardHolder) row(new SeriesAdapter(new L2.o_2(moviePresenter), movies), 1);
        assertFocus(movieCard, moviePresenter.focusedIndexes, () -> {
            assertEquals(1, moviePresenter.focusMode);
            assertFalse(moviePresenter.navigator.scrollEnabled);
        });

        EpgViewHolder programme = (EpgViewHolder) row(new EpgAdapter(Arrays.asList("news", "film"), live), 1);
        focus(programme, true);
        assertEquals(2131231248, background(programme.a));
        assertEquals(1, live.focusedProgramme);
        focus(programme, false);
        assertEquals(context.getColor(2131100565), background(programme.a));
    }

    /** Down returns true and presses the card, up chooses it, cancel releases it; both return false. */
    void assertTouch(X_2 holder, View card, TextView title, int pressed, int normal, Runnable chosen) {
        View.OnTouchListener touch = shadowOf(holder.a).getOnTouchListener();
        assertTrue(touch.onTouch(holder.a, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertEquals(1f, card.getScaleX(), 0f);
        assertTrue(title.isSelected());
        assertEquals(pressed, background(card));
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
        assertTouch(channelCard, channelCard.a, channelCard.title, 2131231276, 2131231279, () -> assertSame(channel, live.playing));
        SeriesViewHolder seriesCard = (SeriesViewHolder) row(new ChannelAdapter(series, 1, seriesPresenter), 1);
        assertTouch(seriesCard, seriesCard.card, seriesCard.title, 2131231277, 2131231274,
                () -> assertEquals(1, seriesPresenter.selectedIndexes[1]));
        MovieViewHolder movieCard = (MovieViewHolder) row(new ChannelAdapter(movies, 2, moviePresenter), 1);
        assertTouch(movieCard, movieCard.card, movieCard.title, 2131231277, 2131231274,
                () -> assertEquals(1, moviePresenter.selectedIndexes[1]));
    }

    @Test
    public void longPressTogglesStoredFavourites() {
        ContentHelper store = ContentHelper.of(context);
        store.addItem(ContentHelper.SERIES, "a", "s1");
        store.addItem(ContentHelper.MOVIES, "a", "m1");
        SeriesCardHolder seriesCard = (SeriesCardHolder) row(new SeriesAdapter(new androidx.lifecycle.B_2(seriesPresenter), series), 1);
        focus(seriesCard, true);
        assertTrue(seriesCard.a.performLongClick());
        assertTrue(series.get(1).isIs_favorite());
        assertEquals(1, store.countItems(categories.get(0), "", true, ContentHelper.SERIES).b());
        assertTrue(seriesCard.a.performLongClick());
        assertFalse(series.get(1).isIs_favorite());
        assertEquals(0, store.countItems(categories.get(0), "", true, ContentHelper.SERIES).b());

        SeriesCardHolder movieCard = (SeriesCardHolder) row(new SeriesAdapter(new L2.o_2(moviePresenter), movies), 1);
        focus(movieCard, true);
        assertTrue(movieCard.a.performLongClick());
        assertTrue(movies.get(1).isIs_favorite());
        assertEquals(1, store.countItems(categories.get(0), "", true, ContentHelper.MOVIES).b());
        // Once the selected category is excluded, removal still works but adding is refused.
        AppState.excludedCategoryIds.add("a");
        assertTrue(movieCard.a.performLongClick());
        assertFalse(movies.get(1).isIs_favorite());
        assertTrue(movieCard.a.performLongClick());
        assertFalse(movies.get(1).isIs_favorite());
        assertEquals(0, store.countItems(categories.get(0), "", true, ContentHelper.MOVIES).b());
    }

    @Test
    public void channelLongPressOpensItsMenu() {
        ChannelViewHolder row = (ChannelViewHolder) row(new ChannelListAdapter(Arrays.asList(new EPGChannel("c0"), channel), live), 1);
        assertTrue(row.a.performLongClick());
        assertTrue(live.channelMenu.isShowing());
        assertEquals("c1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
