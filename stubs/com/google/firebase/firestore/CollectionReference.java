// Stand-in for com.google.firebase.firestore.CollectionReference (Firestore is not served here): documents by id or auto id in the in-memory database.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    protected CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList(), Collections.emptyList(), null);
    }

    private Query state() {
        return this;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(state().firestore, MemoryDatabase.join(state().collectionPath, documentPath, true));
    }

    public DocumentReference document() {
        return new DocumentReference(state().firestore, state().collectionPath + "/" + MemoryDatabase.autoId());
    }

}
