/*
 * One-method callback; LivePresenter, MoviePresenter and SeriesPresenter implement it in this
 * code.
 */
package app.ui.browse;

/**
 * Told when a card (a channel, series or movie) is chosen.
 */
public interface ChannelListener {
    void onItemSelected(Object item, Integer position, Boolean byTouch);
}
