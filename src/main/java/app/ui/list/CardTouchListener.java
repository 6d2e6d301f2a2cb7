/*
 * Gives channel, series and movie cards a press effect from raw touch events, with kind choosing
 * the card type: 0 for EPG channels, 1 for series, anything else for movies. Down enlarges the
 * card, selects its title and switches to the pressed background. Up repeats that look and reports
 * the item and its position to the adapter's ChannelListener, and cancel restores the resting
 * look. The three branches differ only in holder type, card view and drawables.
 */
package app.ui.list;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.ui.browse.ChannelListener;

import evtaza.youtivi.R;
import evtaza.youtivi.models.EPGChannel;
import evtaza.youtivi.models.MovieModel;
import evtaza.youtivi.models.SeriesModel;

import v1.X_2;

public final class CardTouchListener implements View.OnTouchListener {
	/**
	 * Item and position are fixed when the listener is built, and they are what an up event
	 * reports.
	 */
	public final io.realm.RealmModel item;
	public final int position;
	public final X_2 holder;
	public final v1.y_2 adapter;
    public final int kind;
	
	public CardTouchListener(v1.y_2 adapter, X_2 holder, io.realm.RealmModel item, int position, int kind) {
        this.kind = kind;
		this.adapter = adapter;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
        // Any action other than down, up or cancel, such as a move, leaves the card unchanged and
        // returns false.
        switch (kind) {
            case 0:
                ChannelAdapter adapter0 = (ChannelAdapter) adapter;
                ChannelViewHolder holder0 = (ChannelViewHolder) holder;
                TextView title0 = holder0.title;
                final View card0 = holder0.a;
                EPGChannel item0 = (EPGChannel) item;
                // Set to true only for down.
                boolean result0 = false;
                // On ACTION_CANCEL the card shrinks back and its title is deselected.
                // This is a separate if, and cancel matches neither branch below, so it returns
                // false.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    card0.setScaleX(0.95f);
                    card0.setScaleY(0.95f);
                    title0.setSelected(false);
                    card0.setBackgroundResource(R.drawable.channel_card_normal);
                }
                // Returning true for down consumes it, so the view's own onTouchEvent never sees
                // the press.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    card0.setScaleX(1.0f);
                    card0.setScaleY(1.0f);
                    title0.setSelected(true);
                    card0.setBackgroundResource(R.drawable.channel_card_pressed);
                    result0 = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    card0.setScaleX(1.0f);
                    card0.setScaleY(1.0f);
                    title0.setSelected(true);
                    card0.setBackgroundResource(R.drawable.channel_card_pressed);
                    ((ChannelListener)adapter0.listener).onItemSelected(item0, Integer.valueOf(position), Boolean.TRUE);
                }
                return result0;
            case 1:
                // Follows case 0 step for step, but uses the holder's card field and the
                // card_normal and card_pressed drawables instead of the channel ones.
                ChannelAdapter adapter1 = (ChannelAdapter) adapter;
                SeriesViewHolder holder1 = (SeriesViewHolder) holder;
                TextView title1 = holder1.title;
                final View card1 = holder1.card;
                SeriesModel item1 = (SeriesModel) item;
                boolean result1 = false;
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    card1.setScaleX(0.95f);
                    card1.setScaleY(0.95f);
                    title1.setSelected(false);
                    card1.setBackgroundResource(R.drawable.card_normal);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    card1.setScaleX(1.0f);
                    card1.setScaleY(1.0f);
                    title1.setSelected(true);
                    card1.setBackgroundResource(R.drawable.card_pressed);
                    result1 = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    card1.setScaleX(1.0f);
                    card1.setScaleY(1.0f);
                    title1.setSelected(true);
                    card1.setBackgroundResource(R.drawable.card_pressed);
                    ((ChannelListener)adapter1.listener).onItemSelected(item1, Integer.valueOf(position), Boolean.TRUE);
                }
                return result1;
            default:
                // All three kinds cast the adapter to ChannelAdapter, so this listener needs an
                // adapter of that type whatever the card.
                ChannelAdapter adapter2 = (ChannelAdapter) adapter;
                MovieViewHolder holder2 = (MovieViewHolder) holder;
                TextView title2 = holder2.title;
                final View card2 = holder2.card;
                MovieModel item2 = (MovieModel) item;
                boolean result2 = false;
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    card2.setScaleX(0.95f);
                    card2.setScaleY(0.95f);
                    title2.setSelected(false);
                    card2.setBackgroundResource(R.drawable.card_normal);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    card2.setScaleX(1.0f);
                    card2.setScaleY(1.0f);
                    title2.setSelected(true);
                    card2.setBackgroundResource(R.drawable.card_pressed);
                    result2 = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    card2.setScaleX(1.0f);
                    card2.setScaleY(1.0f);
                    title2.setSelected(true);
                    card2.setBackgroundResource(R.drawable.card_pressed);
                    ((ChannelListener)adapter2.listener).onItemSelected(item2, Integer.valueOf(position), Boolean.TRUE);
                }
                return result2;

        }
	}
	
}
