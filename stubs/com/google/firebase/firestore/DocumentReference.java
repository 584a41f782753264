// Stand-in for com.google.firebase.firestore.DocumentReference (Firestore is not served here): get/set/update/delete of one document of the in-memory database and its sub-collections.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, MemoryDatabase.join(path, collectionPath, false));
    }

    public Task<DocumentSnapshot> get() {
        // Completes at once from the in-memory store; the Firestore client completes the task
        // asynchronously, after reading its cache or the server.
        TaskCompletionSource<DocumentSnapshot> task = new TaskCompletionSource<>();
        task.setResult(new DocumentSnapshot(path, firestore.database.read(path)));
        return task.getTask();
    }

    public Task<Void> set(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        // The Firestore client also maps plain Java objects to fields, but this stub takes only
        // maps and throws for anything else.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Only maps can be stored by this in-memory Firestore, not " + data.getClass().getName());
        }
        firestore.database.set(path, (Map<?, ?>) data);
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        task.setResult(null);
        return task.getTask();
    }

    public Task<Void> update(Map<String, Object> data) {
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        if (firestore.database.update(path, data)) {
            task.setResult(null);
        } else {
            task.setException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        return task.getTask();
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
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

    public Task<Void> delete() {
        firestore.database.delete(path);
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        task.setResult(null);
        return task.getTask();
    }

}
