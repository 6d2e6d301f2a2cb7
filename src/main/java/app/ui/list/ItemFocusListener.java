/*
 * Focus handler built per category row; on each focus change it reads the adapter's current
 * selectedPosition, so a selection made after binding still counts.
 */
package app.ui.list;

import android.view.View;

import evtaza.youtivi.R;
import evtaza.youtivi.models.CategoryModel;

import v1.X_2;

/**
 * Focus on a category row: the selected row swaps its background as it gains or loses focus;
 * other rows keep theirs. kind 5 rows belong to a CategoryAdapter, anything else to a
 * TextCategoryAdapter.
 */
public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final v1.y_2 adapter;
    public final X_2 holder;
    public final int position;
    public final int kind;

    public ItemFocusListener(v1.y_2 adapter, X_2 holder, CategoryModel category, int position, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int selected = kind == 5 ? ((CategoryAdapter) adapter).selectedPosition : ((TextCategoryAdapter) adapter).selectedPosition;
        // Only the row equal to the selection is touched: with selection 2, a row at position 3
        // gaining focus keeps whatever background it had.
        if (selected == position) {
            // Gaining focus picks row_selected_focused and losing it returns to row_selected.
            holder.a.setBackgroundResource(hasFocus ? R.drawable.row_selected_focused : R.drawable.row_selected);
        }
    }
}
