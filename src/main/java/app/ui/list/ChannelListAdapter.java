/*
 * Adapter for EPGChannel cards: a() counts the list, g() wraps an inflated card in a
 * ChannelViewHolder, and f() fills its title and binds a ChannelLongClickListener that holds this
 * adapter, the channel and its position.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.live.ChannelActions;

import evtaza.youtivi.R;
import evtaza.youtivi.models.EPGChannel;

import java.util.List;

import v1.X_2;

/**
 * The channel list: a long press on a channel opens its menu through listener.
 */
public final class ChannelListAdapter extends v1.y_2 {
    public final ChannelActions listener;
    public final List channels;

    public ChannelListAdapter(List channels, ChannelActions listener) {
        this.channels = channels;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return channels.size();
    }

    @Override
    public final void f(X_2 holder, int position) {
        // The cast holds because g() only ever creates ChannelViewHolder instances.
        ChannelViewHolder row = (ChannelViewHolder) holder;
        EPGChannel channel = (EPGChannel) channels.get(position);
        row.title.setText(channel.getName());
        // Rebinding replaces the listener, so a recycled row long-presses its current channel
        // rather than an earlier one.
        row.a.setOnLongClickListener(new ChannelLongClickListener(this, channel, position));
    }

    @Override
    public final X_2 g(ViewGroup parent) {
        return new ChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card, parent, false));
    }
}
