// Stand-in for com.google.firebase.firestore.FieldValue (Firestore is not served here): serverTimestamp() is the one sentinel, stored by the in-memory database as the java.util.Date of the write.
package com.google.firebase.firestore;

public abstract class FieldValue {
    protected FieldValue() {
    }

    private static final FieldValue SERVER_TIMESTAMP = new FieldValue() {
    };

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
