package evtaza.youtivi.models;

/**
 * The body of a request for a screen's data.
 */
public class DataRequestBody {
}
