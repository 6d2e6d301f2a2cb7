/*
 * Opens the channel menu on a long press by passing the channel, its bound position, Boolean.FALSE
 * and Boolean.TRUE to the adapter's listener cast to ChannelActions. It returns true so that no
 * click follows.
 */
package app.ui.list;

import android.view.View;

import app.ui.live.ChannelActions;

import evtaza.youtivi.models.EPGChannel;

public final class ChannelLongClickListener implements View.OnLongClickListener {
	public final ChannelListAdapter adapter;
	public final EPGChannel channel;
	public final int position;

	public ChannelLongClickListener(ChannelListAdapter adapter, EPGChannel channel, int position) {
		this.adapter = adapter;
		this.channel = channel;
		this.position = position;
	}
	
	@Override
	public final boolean onLongClick(View v) {
		((ChannelActions)this.adapter.listener).showChannelMenu(this.channel, Integer.valueOf(this.position), Boolean.FALSE, Boolean.TRUE);
		return true;
	}
}
