/*
 * Click handler built per row with its adapter, position and category; on click it records the
 * position as that adapter's selection and then calls that adapter's CategoryListener with the
 * same category and position.
 */
package app.ui.list;

import android.view.View;

import app.ui.callbacks.CategoryListener;

import evtaza.youtivi.models.CategoryModel;

/**
 * A click on a category row selects it: the adapter marks the row, shown as selected on its next
 * bind, and its CategoryListener is told. kind 7 rows belong to a CategoryAdapter, anything else
 * to a TextCategoryAdapter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final v1.y_2 adapter;
    public final int position;
    public final CategoryModel category;
    /**
     * A kind that disagrees with the adapter's actual class makes the cast in onClick throw
     * ClassCastException.
     */
    public final int kind;

    public ItemClickListener(v1.y_2 adapter, int position, CategoryModel category, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        CategoryListener listener;
        if (kind == 7) {
            ((CategoryAdapter) adapter).selectedPosition = position;
            listener = ((CategoryAdapter) adapter).clickListener;
        } else {
            ((TextCategoryAdapter) adapter).selectedPosition = position;
            listener = ((TextCategoryAdapter) adapter).clickListener;
        }
        // Runs after selectedPosition is written, so the listener already sees the new selection;
        // a null clickListener throws NullPointerException here.
        listener.onCategorySelected(category, position);
    }
}
