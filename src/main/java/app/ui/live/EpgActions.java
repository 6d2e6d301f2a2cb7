/*
 * One-method callback held by EpgAdapter and implemented by LivePresenter.
 */
package app.ui.live;

/**
 * Told which programme guide row has gained the focus.
 */
public interface EpgActions {
    void onFocus(int position, Boolean byTouch);
}
