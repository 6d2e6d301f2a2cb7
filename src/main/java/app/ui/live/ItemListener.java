package app.ui.live;

/**
 * Hears the item rows of ItemAdapter.
 */
public interface ItemListener {
}
