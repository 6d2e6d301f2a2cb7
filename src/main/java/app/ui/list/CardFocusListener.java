/*
 * Reacts to focus changes on list cards, with kind choosing the behaviour: 0 handles series cards,
 * 1 handles EPG rows, and any other value handles movie cards. A focused card is drawn at full
 * size, and for the card kinds it records its position in the owning presenter. Losing focus only
 * restores the resting look.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import app.ui.live.EpgActions;
import app.ui.movies.MoviePresenter;

import evtaza.youtivi.R;
import evtaza.youtivi.pages.series.SeriesPresenter;

import v1.X_2;

public final class CardFocusListener implements View.OnFocusChangeListener {
    /**
     * Only 0 and 1 are matched, so every other value takes the movie path.
     */
    public final int kind;
	/**
	 * Fixed when the listener is built; this value, not the holder's current position, is what
	 * gets reported on focus.
	 */
	public final int position;
	public final X_2 holder;
	public final v1.y_2 adapter;
	
	public CardFocusListener(v1.y_2 adapter, X_2 holder, int position, int kind) {
        this.kind = kind;
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                SeriesAdapter adapter0 = (SeriesAdapter) adapter;
                SeriesCardHolder holder0 = (SeriesCardHolder) holder;
                View button0 = holder0.a;
                TextView title0 = holder0.title;
                if (hasFocus) {
                    title0.setSelected(true);
                    button0.setScaleX(1.0f);
                    button0.setScaleY(1.0f);
                    SeriesPresenter presenter0 = (SeriesPresenter) ((androidx.lifecycle.B_2) adapter0.presenterRef).q;
                    // Stores the position in slot 1 of focusedIndexes, sets focusMode to 1 and
                    // turns navigator scrolling off. Slot 0 is left as it is.
                    presenter0.focusedIndexes[1] = position;
                    presenter0.focusMode = 1;
                    presenter0.navigator.scrollEnabled = false;
                } else {
                    title0.setSelected(false);
                    button0.setScaleX(0.95f);
                    button0.setScaleY(0.95f);
                }
                return;
            case 1:
                EpgAdapter adapter1 = (EpgAdapter) adapter;
                View button1 = ((EpgViewHolder) holder).a;
                if (hasFocus) {
                    // EPG rows show focus by background only, and they pass the position and
                    // Boolean.FALSE to the actions handler.
                    button1.setBackgroundResource(R.drawable.epg_row_focused);
                    ((EpgActions) adapter1.actions).onFocus(position, Boolean.FALSE);
                } else {
                    button1.setBackgroundResource(R.color.row_background);
                }
                return;
            default:
                // Same steps as case 0, but the presenter behind presenterRef is read through
                // L2.o_2 as a MoviePresenter.
                SeriesAdapter adapter2 = (SeriesAdapter) adapter;
                SeriesCardHolder holder2 = (SeriesCardHolder) holder;
                View button2 = holder2.a;
                TextView title2 = holder2.title;
                if (hasFocus) {
                    title2.setSelected(true);
                    button2.setScaleX(1.0f);
                    button2.setScaleY(1.0f);
                    MoviePresenter presenter1 = (MoviePresenter) ((L2.o_2) adapter2.presenterRef).q;
                    presenter1.focusedIndexes[1] = position;
                    presenter1.focusMode = 1;
                    presenter1.navigator.scrollEnabled = false;
                } else {
                    title2.setSelected(false);
                    button2.setScaleX(0.95f);
                    button2.setScaleY(0.95f);
                }
                return;
        }
	}
}
