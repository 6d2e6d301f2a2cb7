/*
 * Binds category rows with each category's name and an item count, marks the row at
 * selectedPosition, and attaches focus and click listeners to every row. Where the count comes
 * from depends on where the position falls relative to MyApp.headerCount and the ids from the
 * helper built in the constructor.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.callbacks.CategoryListener;

import evtaza.youtivi.R;
import evtaza.youtivi.app.MyApp;
import evtaza.youtivi.base.helper.ContentHelper;
import evtaza.youtivi.models.CategoryModel;

import java.util.List;

import v1.X_2;

public final class CategoryAdapter extends v1.y_2 {
	public final CategoryListener clickListener;
	public final ContentHelper helper;
	public final boolean showCounts;
	public final Context context;
	public int selectedPosition;
	public List categories;
	
	public CategoryAdapter(Context context, List categories, boolean showCounts, int selectedPosition, CategoryListener clickListener) {
		helper = new ContentHelper(context, 0);
		this.context = context;
		this.categories = categories;
		this.clickListener = clickListener;
		this.showCounts = showCounts;
		this.selectedPosition = selectedPosition;
	}
	
	@Override
	public final int a() {
		// A null list is shown as empty rather than failing.
		return this.categories == null ? 0 : this.categories.size();
	}
	
	@Override
	public final void f(X_2 holder, int position) {
		CategoryViewHolder categoryHolder = (CategoryViewHolder)holder;
        final CategoryModel categoryModel = (CategoryModel) this.categories.get(position);
		categoryHolder.title.setText(categoryModel.getName());
		long itemCount;
		// With headerCount 2 and three ids, positions 0 and 1 use countForCategory. Positions 2 to
		// 4 count the items of ids 0 to 2 through countInCategories, and positions 5 onward use
		// countForCategory again.
		if (position > MyApp.headerCount - 1) {
			if (position < MyApp.headerCount + helper.getCategoryIds().size()) {
				if (!helper.getCategoryIds().isEmpty()) {
					itemCount = ContentHelper.of(context).countInCategories(
						"",
						helper.getItemsForCategory((String) helper.getCategoryIds().get(position - MyApp.headerCount))).b();
				} else {
					itemCount = 10L;
				}
			} else {
				itemCount = ContentHelper.of(context).countForCategory(categoryModel, "", showCounts, 0, false).b();
			}
		} else {
			itemCount = ContentHelper.of(context).countForCategory(categoryModel, "", showCounts, 0, false).b();
		}

		categoryHolder.count.setText(String.valueOf(itemCount));
		categoryHolder.count.setVisibility(View.VISIBLE);

        categoryHolder.a.setOnFocusChangeListener(new ItemFocusListener(this, categoryHolder, categoryModel, position, 5));
        categoryHolder.a.setOnClickListener(new ItemClickListener(this, position, categoryModel, 7));
		// Both branches set colours and background, so a holder bound earlier as the selected row
		// is fully reset when it is bound to another position.
		if (selectedPosition == position) {
			categoryHolder.title.setTextColor(context.getResources().getColor(R.color.category_selected_text));
			categoryHolder.count.setTextColor(context.getResources().getColor(R.color.category_selected_text));
			// Focus is checked only at bind time.
			categoryHolder.a.setBackgroundResource(categoryHolder.a.hasFocus() ? R.drawable.row_selected_focused : R.drawable.row_selected);
			return;
		}
		categoryHolder.title.setTextColor(context.getResources().getColor(R.color.category_text));
		categoryHolder.count.setTextColor(context.getResources().getColor(R.color.category_text));
		categoryHolder.a.setBackgroundResource(R.color.row_background);

	}
	
	@Override
	public final X_2 g(ViewGroup parent) {
		// Inflated against the parent for layout parameters but not attached, since attachToRoot
		// is false.
		return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row, parent, false));
	}
}
