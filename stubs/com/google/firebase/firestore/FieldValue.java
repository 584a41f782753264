// Stand-in for com.google.firebase.firestore.FieldValue (Firestore is not served here): serverTimestamp() is the one sentinel i.h.d.p.l_2.a, stored by the in-memory database as the java.util.Date of the write.
package com.google.firebase.firestore;

public abstract class FieldValue {
    protected FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return i.h.d.p.l_2.a;
    }
}
