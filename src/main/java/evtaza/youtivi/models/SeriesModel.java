/*
 * Series card with a fixed name and a mutable favourite flag; SeriesPresenter.favoriteChanged
 * updates the flag in memory once the store has changed.
 */
package evtaza.youtivi.models;

/**
 * A series card: its name is its key in the store, and is_favorite mirrors the stored flag.
 */
public class SeriesModel implements io.realm.RealmModel {
    public final String name;
    /**
     * Public as well as settable through setIs_favorite; either way changes only this object, not
     * the store.
     */
    public boolean is_favorite;

    public SeriesModel(String name, boolean is_favorite) {
        this.name = name;
        this.is_favorite = is_favorite;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }
}
