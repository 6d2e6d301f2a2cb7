/*
 * Implements the three live-screen callbacks by storing their results: a chosen card goes to
 * playing, a focused guide row to focusedProgramme, and a long press builds and shows a dialog
 * titled with the channel's name.
 */
package app.ui.live;

import android.app.AlertDialog;
import android.content.Context;

import app.ui.browse.ChannelListener;

import evtaza.youtivi.models.EPGChannel;

/**
 * The live screen's state: the channel chosen to play, the focused guide row, and the channel
 * menu that a long press opens.
 */
public class LivePresenter implements EpgActions, ChannelActions, ChannelListener {
    public final Context context;
    public Object playing;
    /**
     * -1 means no guide row has been focused yet, since positions start at 0.
     */
    public int focusedProgramme = -1;
    public AlertDialog channelMenu;

    public LivePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onFocus(int position, Boolean byTouch) {
        focusedProgramme = position;
    }

    @Override
    public void showChannelMenu(EPGChannel channel, Integer position, Boolean fromGuide, Boolean byLongPress) {
        // Each call builds a fresh dialog and overwrites the field, so it refers to the most
        // recent menu.
        channelMenu = new AlertDialog.Builder(context).setTitle(channel.getName()).create();
        channelMenu.show();
    }

    @Override
    public void onItemSelected(Object item, Integer position, Boolean byTouch) {
        playing = item;
    }
}
