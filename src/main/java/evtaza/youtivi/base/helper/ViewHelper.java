package evtaza.youtivi.base.helper;

/**
 * A screen's view helper; the playlist screen holds one.
 */
public class ViewHelper {
}
