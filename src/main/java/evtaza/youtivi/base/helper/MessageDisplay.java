package evtaza.youtivi.base.helper;

/** Shows a message to the user. */
public interface b_2 {
    void p(String message);
}
