/*
 * Shared adapter for series and movie cards: the runtime type of presenterRef, not a flag, decides
 * how f() casts each item and which kind numbers it hands the focus and long-click listeners.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import evtaza.youtivi.R;
import evtaza.youtivi.models.MovieModel;
import evtaza.youtivi.models.SeriesModel;

import java.util.List;

import v1.X_2;

/**
 * Series or movie cards: a series presenter is reached through an androidx.lifecycle.B_2, a movie
 * presenter through an L2.o_2, and that picks the kind of the cards' listeners.
 */
public final class SeriesAdapter extends v1.y_2 {
    /**
     * Kept as Object; only its class is tested here, an androidx.lifecycle.B_2 meaning series and
     * anything else movies.
     */
    public final Object presenterRef;
    public final List items;

    public SeriesAdapter(Object presenterRef, List items) {
        this.presenterRef = presenterRef;
        this.items = items;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void f(X_2 holder, int position) {
        SeriesCardHolder card = (SeriesCardHolder) holder;
        io.realm.RealmModel item = (io.realm.RealmModel) items.get(position);
        // Re-tested on every bind; with a non-B_2 reference, a SeriesModel entry fails the
        // MovieModel cast below.
        boolean series = presenterRef instanceof androidx.lifecycle.B_2;
        card.title.setText(series ? ((SeriesModel) item).getName() : ((MovieModel) item).getName());
        card.a.setOnFocusChangeListener(new CardFocusListener(this, card, position, series ? 0 : 2));
        // Focus kinds are 0 or 2 but long-click kinds are 0 or 1, so the same content type carries
        // a different number per listener.
        card.a.setOnLongClickListener(new CardLongClickListener(this, item, position, series ? 0 : 1));
    }

    @Override
    public final X_2 g(ViewGroup parent) {
        return new SeriesCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card, parent, false));
    }
}
