/*
 * Single-method interface taking the message text, so a lambda can implement it.
 */
package evtaza.youtivi.base.helper;

/** Shows a message to the user. */
public interface MessageDisplay {
    void showMessage(String message);
}
