/*
 * Looks up the title view once per inflated card so later binds reuse it; title is null if the
 * layout lacks R.id.title.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import evtaza.youtivi.R;

import v1.X_2;

/**
 * A channel card of layout card: a is the card, title the channel's name.
 */
public final class ChannelViewHolder extends X_2 {
    public final TextView title;

    public ChannelViewHolder(View card) {
        super(card);
        title = card.findViewById(R.id.title);
    }
}
