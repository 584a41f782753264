// Stand-in for com.google.firebase.firestore.CollectionReference (Firestore is not served here): documents by id or auto id in the in-memory database, also under the obfuscated names a(id) = document(id) and c() = document().
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends i.h.d.p.y {
    protected CollectionReference(FirebaseFirestore firestore, String path) {
        super(new Query(firestore, path, Collections.emptyList(), Collections.emptyList(), null));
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

    public DocumentReference a(String documentPath) {
        return document(documentPath);
    }

    public DocumentReference c() {
        return document();
    }
}
