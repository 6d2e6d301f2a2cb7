/*
 * Binds category rows with a name and a count, highlights selectedPosition, and gives each row
 * focus and click listeners. showCounts picks countItems or countTotal for the number, and
 * showTotals is passed to whichever one is used.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.callbacks.CategoryListener;

import evtaza.youtivi.R;
import evtaza.youtivi.base.helper.ContentHelper;
import evtaza.youtivi.models.CategoryModel;

import java.util.List;

import v1.X_2;

public final class TextCategoryAdapter extends v1.y_2 {

	public final CategoryListener clickListener;
	public int selectedPosition;
	public final boolean showCounts;
	public final boolean showTotals;
	public final Context context;
	public List items;

	/**
	 * Unlike CategoryAdapter, selectedPosition comes before the two flags, and showTotals precedes
	 * showCounts, so swapping the boolean arguments still compiles.
	 */
	public TextCategoryAdapter(Context context,  List items, int selectedPosition, boolean showTotals, boolean showCounts, CategoryListener clickListener) {
		this.context = context;
		this.items = items;
		this.clickListener = clickListener;
		this.selectedPosition = selectedPosition;
		this.showCounts = showCounts;
		this.showTotals = showTotals;
	}

	@Override
	public final int a() {
		// Null items count as an empty list.
		return items == null ? 0 : items.size();
	}

	@Override
	public final void f(final X_2 holder, final int position) {
		CategoryViewHolder itemHolder = (CategoryViewHolder) holder;
		final CategoryModel object = (CategoryModel) items.get(position);
		itemHolder.title.setText(object.getName());
		if (showCounts) {
			itemHolder.count.setText("" + ContentHelper.of(context).countItems(object, "", showTotals, 0).b());
		} else {
			itemHolder.count.setText("" + ContentHelper.of(context).countTotal(object, "", showTotals, 0).b());
		}

        itemHolder.a.setOnFocusChangeListener(new ItemFocusListener(this, itemHolder, object, position, 9));
        itemHolder.a.setOnClickListener(new ItemClickListener(this, position, object, 11));
		// Both branches set colours and background, so a holder rebound from the selected position
		// loses its highlight. Focus is read only once, at bind time.
		if (selectedPosition == position) {
			itemHolder.title.setTextColor((context.getResources().getColor(R.color.category_selected_text)));
			itemHolder.count.setTextColor((context.getResources().getColor(R.color.category_selected_text)));
			itemHolder.a.setBackgroundResource(itemHolder.a.hasFocus() ? R.drawable.row_selected_focused : R.drawable.row_selected);
		} else {
			itemHolder.title.setTextColor((context.getResources().getColor(R.color.category_text)));
			itemHolder.count.setTextColor((context.getResources().getColor(R.color.category_text)));
			itemHolder.a.setBackgroundResource(R.color.row_background);
		}
	}

	@Override
	public final X_2 g(ViewGroup viewGroup) {
		// The row is not attached to the parent, since attachToRoot is false.
		return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_row, viewGroup, false));
	}
	
}
