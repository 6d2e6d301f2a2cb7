/*
 * Immutable pair of id and name; ContentHelper binds getId() in its count queries as the
 * category_id filter.
 */
package evtaza.youtivi.models;

/**
 * A category of channels, movies or series: its id is the one the store files items under.
 */
public class CategoryModel {
    public final String id;
    public final String name;

    public CategoryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
