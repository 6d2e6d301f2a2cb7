/*
 * Card adapter whose kind field chooses both the holder class and the model cast: a() gives the
 * list size, g() inflates a card and wraps it in the holder for that kind, and f() writes the
 * item's name and attaches a CardTouchListener that carries this adapter, the holder, the item,
 * its position and the kind.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.browse.ChannelListener;

import evtaza.youtivi.R;
import evtaza.youtivi.models.EPGChannel;
import evtaza.youtivi.models.MovieModel;
import evtaza.youtivi.models.SeriesModel;

import java.util.List;

import v1.X_2;

/**
 * Cards that a touch chooses, told to listener: kind 0 channels, 1 series, anything else movies.
 */
public final class ChannelAdapter extends v1.y_2 {
    public final ChannelListener listener;
    public final List items;
    /**
     * Must match the element type of items: for example kind 1 over EPGChannel entries makes f
     * throw ClassCastException.
     */
    public final int kind;

    public ChannelAdapter(List items, int kind, ChannelListener listener) {
        this.items = items;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void f(X_2 holder, int position) {
        io.realm.RealmModel item = (io.realm.RealmModel) items.get(position);
        TextView title = holder.a.findViewById(R.id.title);
        // Any kind other than 0 or 1, such as 2, takes the MovieModel branch.
        title.setText(kind == 0 ? ((EPGChannel) item).getName() : kind == 1 ? ((SeriesModel) item).getName() : ((MovieModel) item).getName());
        // Each bind installs a new listener in place of the old one, so a recycled card reports
        // its current item and position.
        holder.a.setOnTouchListener(new CardTouchListener(this, holder, item, position, kind));
    }

    @Override
    public final X_2 g(ViewGroup parent) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.card, parent, false);
        return kind == 0 ? new ChannelViewHolder(card) : kind == 1 ? new SeriesViewHolder(card) : new MovieViewHolder(card);
    }
}
