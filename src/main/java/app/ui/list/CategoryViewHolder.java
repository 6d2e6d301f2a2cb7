/*
 * Caches a category row's title and count views once, so each bind reuses them instead of
 * searching the row again.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import evtaza.youtivi.R;

import v1.X_2;

/**
 * A category row of layout category_row: the category's title and its item count.
 */
public final class CategoryViewHolder extends X_2 {
    public final TextView title;
    public final TextView count;

    public CategoryViewHolder(View row) {
        super(row);
        // findViewById gives null when the row lacks the id, and the field then stays null.
        title = row.findViewById(R.id.title);
        count = row.findViewById(R.id.count);
    }
}
