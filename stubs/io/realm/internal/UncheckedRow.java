// Stand-in for the database library's row: its values by column name.
package io.realm.internal;

import java.util.Map;

public class UncheckedRow {
    public final Map<String, Object> values;

    public UncheckedRow(Map<String, Object> values) {
        this.values = values;
    }
}
