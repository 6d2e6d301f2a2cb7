// Stand-in for the database library's realm under a short name: r makes a model object of a class from a row.
package io.realm;

import io.realm.internal.UncheckedRow;

import java.lang.reflect.Field;
import java.util.Map;

public class y_2 {
    // Each column fills the model's field of the same name.
    public Object r(Class type, UncheckedRow row) {
        try {
            Object model = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> column : row.values.entrySet()) {
                Field field = type.getDeclaredField(column.getKey());
                field.setAccessible(true);
                field.set(model, column.getValue());
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
