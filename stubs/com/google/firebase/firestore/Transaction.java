// Stand-in for com.google.firebase.firestore.Transaction (Firestore is not served here): the reads and buffered updates of one FirebaseFirestore.runTransaction, which runs its function under the in-memory database's lock and applies the updates only when the function returns.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {
    private final FirebaseFirestore firestore;
    private final Map<String, Map<String, Object>> updates = new LinkedHashMap<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        return new DocumentSnapshot(documentRef.path, firestore.database.read(documentRef.path));
    }

    public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = updates.computeIfAbsent(documentRef.path, path -> new LinkedHashMap<>());
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return this;
    }

    /** Applies the buffered updates, all or none; the caller holds the database's lock. */
    void commit() throws FirebaseFirestoreException {
        for (String path : updates.keySet()) {
            if (firestore.database.read(path) == null) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path);
            }
        }
        updates.forEach(firestore.database::update);
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }
}
