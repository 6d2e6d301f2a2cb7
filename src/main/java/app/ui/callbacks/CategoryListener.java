package app.ui.callbacks;

import evtaza.youtivi.models.CategoryModel;

/**
 * Told when a category row is clicked: the screen shows that category's items.
 */
public interface CategoryListener {
    void onCategorySelected(CategoryModel category, int position);
}
