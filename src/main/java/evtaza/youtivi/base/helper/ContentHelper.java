/*
 * SQLite store over one items table, each row pairing a kind, a category id, a name and a
 * favourite flag. Reads go through strings(), which collects the first column of a query; counts
 * either filter an in-memory list or run a COUNT query; favourite writes update every row sharing
 * a kind and name and then run the caller's callback. of() hands out one shared helper per
 * application context.
 */
package evtaza.youtivi.base.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import evtaza.youtivi.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's store on SQLite: movies, series and channels filed under category ids, with their
 * favourite flags. A name may be filed more than once (a series once per episode, an item under
 * several categories); favourites go by name. kind is the content kind that getCategoryIds and
 * getItemsForCategory read: 0 movies, 1 series, 2 channels.
 */
public class ContentHelper extends SQLiteOpenHelper {
    public static final int MOVIES = 0;
    public static final int SERIES = 1;
    public static final int CHANNELS = 2;
    /**
     * No primary key or unique constraint, so the same kind, category and name may be stored
     * repeatedly; rowid order stands in for filing order.
     */
    public static final String SCHEMA = "CREATE TABLE items (kind INTEGER NOT NULL, category_id TEXT NOT NULL, "
            + "name TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0)";
    /**
     * Replaced by of() whenever the application context changes; helpers built directly with the
     * constructor are not stored here.
     */
    public static ContentHelper shared;
    public final Context context;
    public final int kind;

    public ContentHelper(Context context, int kind) {
        // Every helper opens the same content.db at schema version 1, whatever its kind.
        super(context, "content.db", null, 1);
        // Keeping the application context lets of() compare it by identity with a later caller's.
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    /** The helper that the screens share, for the application of the given context. */
    public static synchronized ContentHelper of(Context context) {
        // Identity comparison: a helper built for another Application instance is dropped, and the
        // replacement always reads kind MOVIES.
        if (shared == null || shared.context != context.getApplicationContext()) {
            shared = new ContentHelper(context, MOVIES);
        }
        return shared;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when content.db is first created, leaving an empty table.
        db.execSQL(SCHEMA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The ids of the categories that hold items of this helper's kind, in the order first filed. */
    public List getCategoryIds() {
        // Example: rows filed as (x, rowid 1), (y, 2), (x, 3) for this kind give [x, y], since x's
        // smallest rowid is 1.
        return strings("SELECT category_id FROM items WHERE kind = ? GROUP BY category_id ORDER BY MIN(rowid)",
                String.valueOf(kind));
    }

    /** The names filed under a category for this helper's kind, one per entry, in the order filed. */
    public List getItemsForCategory(String categoryId) {
        // Duplicates are kept: a name filed three times under the category appears three times.
        return strings("SELECT name FROM items WHERE kind = ? AND category_id = ? ORDER BY rowid",
                String.valueOf(kind), categoryId);
    }

    /** How many of the given names contain the search text. */
    public Count countInCategories(String search, List names) {
        long count = 0;
        for (Object name : names) {
            // Plain String.contains, so matching is case-sensitive; an empty search matches every
            // name, giving names.size(). Example: search an over Man, Fan, Sun counts 2.
            if (((String) name).contains(search)) {
                count++;
            }
        }
        return new Count(count);
    }

    /**
     * The items of a kind under a category whose names contain the search text, only favourites if
     * favoritesOnly: each name once if distinct, else every entry.
     */
    public Count countForCategory(CategoryModel category, String search, boolean favoritesOnly, int kind, boolean distinct) {
        // Only the column expression is built from a boolean; search and ids go in as bound
        // arguments. favorite >= 0 keeps flagged and unflagged rows, >= 1 only flagged ones. A
        // series filed as 3 episode rows counts 1 when distinct, 3 otherwise. The kind argument is
        // used, not the field.
        return new Count(DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT COUNT(" + (distinct ? "DISTINCT name" : "*")
                + ") FROM items WHERE kind = ? AND category_id = ? AND instr(name, ?) > 0 AND favorite >= ?",
                new String[]{String.valueOf(kind), category.getId(), search, favoritesOnly ? "1" : "0"}));
    }

    /** The distinct names under a category, as countForCategory counts them. */
    public Count countItems(CategoryModel category, String search, boolean favoritesOnly, int kind) {
        return countForCategory(category, search, favoritesOnly, kind, true);
    }

    /** Every entry under a category, as countForCategory counts them. */
    public Count countTotal(CategoryModel category, String search, boolean favoritesOnly, int kind) {
        return countForCategory(category, search, favoritesOnly, kind, false);
    }

    /** Stores a series' favourite flag, then runs done. */
    public void setSeriesFavorite(String name, boolean favorite, Runnable done) {
        setFavorite(SERIES, name, favorite, done);
    }

    /** Stores a movie's favourite flag, then runs done. */
    public void setMovieFavorite(String name, boolean favorite, Runnable done) {
        setFavorite(MOVIES, name, favorite, done);
    }

    private void setFavorite(int kind, String name, boolean favorite, Runnable done) {
        // Matches on kind and name only, so every category and episode row of that name changes at
        // once; a name with no rows changes nothing and done still runs.
        getWritableDatabase().execSQL("UPDATE items SET favorite = ? WHERE kind = ? AND name = ?",
                new Object[]{favorite ? 1 : 0, kind, name});
        // Runs on the caller's thread right after the write returns.
        done.run();
    }

    private List strings(String sql, String... args) {
        List values = new ArrayList();
        // try-with-resources closes the cursor even if reading throws.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Column 0 is the single column each query passed in selects.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** A count that the store answered; b() reads it. */
    public static final class Count {
        public final long value;

        public Count(long value) {
            this.value = value;
        }

        public long b() {
            return value;
        }
    }
}
