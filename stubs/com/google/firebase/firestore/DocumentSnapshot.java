// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firestore is not served here): a copy of one document of the in-memory database, with its typed getters.
package com.google.firebase.firestore;

import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    protected DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return MemoryDatabase.lastSegment(path);
    }

    public Object get(String field) {
        return data == null ? null : MemoryDatabase.copyValue(MemoryDatabase.fieldValue(data, field), null);
    }

    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        // Only a value already of the asked type is returned; the Firestore client also
        // deserializes maps into custom classes and converts numbers.
        if (valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + valueType.getSimpleName() + " (found in field '" + field + "')");
    }

    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    public Date getDate(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof Date)) {
            throw new RuntimeException("Field '" + field + "' is not a java.util.Date");
        }
        return (Date) value;
    }

}
