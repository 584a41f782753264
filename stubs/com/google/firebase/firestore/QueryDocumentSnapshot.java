// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (Firestore is not served here): one document of a query result of the in-memory database (it always exists).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String path, Map<String, Object> data) {
        super(path, data);
    }
}
