// Stand-in for the event transport's event store over SQLite: when each backend and priority may send next.
package store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlEventStore extends SQLiteOpenHelper implements EventStoreApi {
    public SqlEventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE next_sends (backend TEXT NOT NULL, priority INTEGER NOT NULL, next_ms INTEGER NOT NULL, PRIMARY KEY (backend, priority))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
