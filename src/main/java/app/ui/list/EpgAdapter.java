/*
 * Adapter over programme entries of any type: f() shows each entry as its String.valueOf text and
 * binds a CardFocusListener with kind 1 for that row.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.live.EpgActions;

import evtaza.youtivi.R;

import java.util.List;

import v1.X_2;

/**
 * Programme guide rows, one per programme title: actions is told which row gains the focus.
 */
public final class EpgAdapter extends v1.y_2 {
    public final EpgActions actions;
    public final List programmes;

    public EpgAdapter(List programmes, EpgActions actions) {
        this.programmes = programmes;
        this.actions = actions;
    }

    @Override
    public final int a() {
        return programmes.size();
    }

    @Override
    public final void f(X_2 holder, int position) {
        EpgViewHolder row = (EpgViewHolder) holder;
        // String.valueOf turns a null entry into the text null instead of throwing.
        row.title.setText(String.valueOf(programmes.get(position)));
        // Kind 1 is this adapter's value; SeriesAdapter passes 0 or 2 to the same listener class.
        row.a.setOnFocusChangeListener(new CardFocusListener(this, row, position, 1));
    }

    @Override
    public final X_2 g(ViewGroup parent) {
        return new EpgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card, parent, false));
    }
}
