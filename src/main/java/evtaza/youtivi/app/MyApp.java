/*
 * Application subclass whose only addition is a static counter, 0 at start and shared by the whole
 * process.
 */
package evtaza.youtivi.app;

import android.app.Application;

/**
 * The application. headerCount is the number of fixed rows above the category list.
 */
public class MyApp extends Application {
    public static int headerCount;
}
