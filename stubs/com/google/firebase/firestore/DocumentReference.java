// Stand-in for com.google.firebase.firestore.DocumentReference (Firestore is not served here): get/set/update/delete of one document of the in-memory database and its sub-collections, each also under its obfuscated name (b() = get, a(map) = set, a(field, value) = update, a() = delete, a(path) = collection).
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public i.h.d.p.b collection(String collectionPath) {
        return new i.h.d.p.b(firestore, MemoryDatabase.join(path, collectionPath, false));
    }

    public i.h.d.p.b a(String collectionPath) {
        return collection(collectionPath);
    }

    public i.h.b.a.l.g0<i.h.d.p.h_2> get() {
        i.h.b.a.l.g0<i.h.d.p.h_2> task = new i.h.b.a.l.g0<>();
        task.setResult(new i.h.d.p.h_2(path, firestore.database.read(path)));
        return task;
    }

    public i.h.b.a.l.g0<i.h.d.p.h_2> b() {
        return get();
    }

    public i.h.b.a.l.g0<Void> set(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Only maps can be stored by this in-memory Firestore, not " + data.getClass().getName());
        }
        firestore.database.set(path, (Map<?, ?>) data);
        i.h.b.a.l.g0<Void> task = new i.h.b.a.l.g0<>();
        task.setResult(null);
        return task;
    }

    public i.h.b.a.l.g0<Void> a(Object data) {
        return set(data);
    }

    public i.h.b.a.l.g0<Void> update(Map<String, Object> data) {
        i.h.b.a.l.g0<Void> task = new i.h.b.a.l.g0<>();
        if (firestore.database.update(path, data)) {
            task.setResult(null);
        } else {
            task.setException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        return task;
    }

    public i.h.b.a.l.g0<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public i.h.b.a.l.g0<Void> a(String field, Object value) {
        return update(field, value);
    }

    public i.h.b.a.l.g0<Void> delete() {
        firestore.database.delete(path);
        i.h.b.a.l.g0<Void> task = new i.h.b.a.l.g0<>();
        task.setResult(null);
        return task;
    }

    public i.h.b.a.l.g0<Void> a() {
        return delete();
    }
}
