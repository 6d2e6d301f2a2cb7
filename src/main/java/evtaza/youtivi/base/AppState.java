/*
 * Holds one static list that starts empty and lasts for the process, across screens.
 */
package evtaza.youtivi.base;

import java.util.ArrayList;

/**
 * State shared by the screens. excludedCategoryIds holds the ids of the categories whose movies
 * cannot be added to the favourites.
 */
public class AppState {
    public static ArrayList excludedCategoryIds = new ArrayList();
}
