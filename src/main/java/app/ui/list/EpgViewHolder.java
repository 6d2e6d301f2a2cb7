/*
 * Caches the title view of an inflated card; EpgAdapter casts every holder it binds to this class.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import evtaza.youtivi.R;

import v1.X_2;

/**
 * A programme guide row of layout card: a is the row, title the programme.
 */
public final class EpgViewHolder extends X_2 {
    public final TextView title;

    public EpgViewHolder(View row) {
        super(row);
        title = row.findViewById(R.id.title);
    }
}
