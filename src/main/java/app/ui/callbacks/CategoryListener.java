/*
 * One-method callback from ItemClickListener, which sets the adapter's selectedPosition before
 * calling it.
 */
package app.ui.callbacks;

import evtaza.youtivi.models.CategoryModel;

/**
 * Told when a category row is clicked: the chosen category becomes the selected one.
 */
public interface CategoryListener {
    void onCategorySelected(CategoryModel category, int position);
}
