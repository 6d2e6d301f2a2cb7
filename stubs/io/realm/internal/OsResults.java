// Stand-in for the database library's query results: rows by index.
package io.realm.internal;

import java.util.List;

public class OsResults {
    private final List<UncheckedRow> rows;

    public OsResults(List<UncheckedRow> rows) {
        this.rows = rows;
    }

    public UncheckedRow d(int index) {
        return rows.get(index);
    }
}
