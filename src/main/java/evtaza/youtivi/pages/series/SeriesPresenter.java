/*
 * Series-screen presenter that only records indexes: category clicks write selectedIndexes[0],
 * card choices write selectedIndexes[1], and favoriteChanged applies a stored flag to the card at
 * focusedIndexes[1]. Both arrays start as zeros, so index 0 stands until something writes them.
 */
package evtaza.youtivi.pages.series;

import android.content.Context;

import app.ui.browse.ChannelListener;
import app.ui.callbacks.CategoryListener;
import app.ui.list.ListNavigator;

import evtaza.youtivi.models.CategoryModel;
import evtaza.youtivi.models.SeriesModel;

import java.util.List;

/**
 * The series screen's state: its categories and cards, the selected category (selectedIndexes[0])
 * and chosen card ([1]), the focused card (focusedIndexes[1]), and focusMode, 1 while a card has
 * the focus.
 */
public class SeriesPresenter implements CategoryListener, ChannelListener {
    public final Context context;
    public final ListNavigator navigator = new ListNavigator();
    /**
     * Only slot 1 is read in this class; it must hold the focused card's index before
     * favoriteChanged runs, or another card, or an out-of-range index, is used.
     */
    public final int[] focusedIndexes = new int[2];
    public final int[] selectedIndexes = new int[2];
    public int focusMode;
    public List categories;
    public List items;

    public SeriesPresenter(Context context, List categories, List items) {
        this.context = context;
        this.categories = categories;
        this.items = items;
    }

    public final Context j() {
        return context;
    }

    @Override
    public void onCategorySelected(CategoryModel category, int position) {
        selectedIndexes[0] = position;
    }

    @Override
    public void onItemSelected(Object item, Integer position, Boolean byTouch) {
        // Unboxes position, so a null Integer throws NullPointerException.
        selectedIndexes[1] = position;
    }

    /** A stored favourite change, shown on the focused card. */
    public void favoriteChanged(boolean favorite) {
        ((SeriesModel) items.get(focusedIndexes[1])).setIs_favorite(favorite);
    }
}
