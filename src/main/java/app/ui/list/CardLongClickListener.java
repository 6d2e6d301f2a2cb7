/*
 * Toggles the favourite state of a series (kind 0) or a movie (any other kind) when its card is
 * long-pressed. It calls ContentHelper with the item's name, the new state and a callback built
 * from the adapter's presenter reference.
 */
package app.ui.list;

import android.view.View;

import app.ui.movies.MovieFavoriteCallback;
import app.ui.movies.MoviePresenter;

import evtaza.youtivi.base.AppState;
import evtaza.youtivi.base.helper.ContentHelper;
import evtaza.youtivi.models.CategoryModel;
import evtaza.youtivi.models.MovieModel;
import evtaza.youtivi.models.SeriesModel;
import evtaza.youtivi.pages.series.SeriesFavoriteCallback;
import evtaza.youtivi.pages.series.SeriesPresenter;

import java.util.ArrayList;

public final class CardLongClickListener implements View.OnLongClickListener {
	public final SeriesAdapter adapter;
	public final io.realm.RealmModel item;
    public final int kind;
	
	public CardLongClickListener(SeriesAdapter adapter, io.realm.RealmModel item, int position, int kind) {
        this.kind = kind;
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                SeriesModel item0 = (SeriesModel) item;
                // A favourite is removed with callback mode 1, and a non-favourite is added with
                // mode 0; movies use the same pairing.
                if (item0.isIs_favorite()) {
                    androidx.lifecycle.B_2 ref = (androidx.lifecycle.B_2) this.adapter.presenterRef;
                    ContentHelper.of(((SeriesPresenter) ref.q).j())
                            .setSeriesFavorite(item0.getName(), false, new SeriesFavoriteCallback(ref, 1));
                } else {
                    androidx.lifecycle.B_2 ref = (androidx.lifecycle.B_2) this.adapter.presenterRef;
                    ContentHelper.of(((SeriesPresenter) ref.q).j())
                            .setSeriesFavorite(item0.getName(), true, new SeriesFavoriteCallback(ref, 0));
                }
                return true;
            default:
                MovieModel item1 = (MovieModel) item;
                if (item1.isIs_favorite()) {
                    L2.o_2 ref = (L2.o_2) this.adapter.presenterRef;
                    ContentHelper.of(((MoviePresenter) ref.q).j()).setMovieFavorite(item1.getName(), false, new MovieFavoriteCallback(ref, 1));
                } else {
                    L2.o_2 ref = (L2.o_2) this.adapter.presenterRef;
                    // The check reads the category at selectedIndexes[0] of the presenter's list,
                    // so that index must be valid. When the category id is excluded, nothing
                    // happens, yet true is still returned.
                    ArrayList excludedIds = AppState.excludedCategoryIds;
                    MoviePresenter presenter = (MoviePresenter) ref.q;
                    // Movies of a selected category on this list cannot be added to favorites.
                    if (!excludedIds.contains(((CategoryModel) presenter.categories.get(presenter.selectedIndexes[0])).getId())) {
                        ContentHelper.of(presenter.j()).setMovieFavorite(item1.getName(), true, new MovieFavoriteCallback(ref, 0));
                    }
                }
                // Returning true in every branch consumes the long press, so no click follows it.
                return true;
        }
	}
	
}
