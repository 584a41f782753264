// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firestore is not served here): the failure the in-memory Firestore reports, e.g. an update of a missing document.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
