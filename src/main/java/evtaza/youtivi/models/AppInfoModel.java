/*
 * Declares no fields, only an empty static nested class UrlModel.
 */
package evtaza.youtivi.models;

/**
 * The app's info as the server sends it, with its urls.
 */
public class AppInfoModel {
    public static class UrlModel {
    }
}
