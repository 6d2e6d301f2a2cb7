/*
 * Caches the title view of an inflated card; SeriesAdapter casts every holder it binds to this
 * class.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import evtaza.youtivi.R;

import v1.X_2;

/**
 * A series or movie card of layout card: a is the card, title its name.
 */
public final class SeriesCardHolder extends X_2 {
    public final TextView title;

    public SeriesCardHolder(View card) {
        super(card);
        title = card.findViewById(R.id.title);
    }
}
