/*
 * One-method callback held by ChannelListAdapter and implemented by LivePresenter.
 */
package app.ui.live;

import evtaza.youtivi.models.EPGChannel;

/**
 * Opens a channel's menu.
 */
public interface ChannelActions {
    void showChannelMenu(EPGChannel channel, Integer position, Boolean fromGuide, Boolean byLongPress);
}
