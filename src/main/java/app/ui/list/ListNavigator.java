/*
 * Holds one mutable flag, true from construction; each presenter creates its own instance.
 */
package app.ui.list;

/**
 * A screen's key navigation: scrollEnabled says whether its category list scrolls with the keys;
 * a focused card turns it off.
 */
public final class ListNavigator {
    public boolean scrollEnabled = true;
}
