/*
 * Caches the card frame and title views of an inflated card; either is null if the layout lacks
 * its id.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import evtaza.youtivi.R;

import v1.X_2;

/**
 * A movie card of layout card: card is its frame, title its name.
 */
public final class MovieViewHolder extends X_2 {
    public final View card;
    public final TextView title;

    public MovieViewHolder(View view) {
        super(view);
        card = view.findViewById(R.id.card);
        title = view.findViewById(R.id.title);
    }
}
