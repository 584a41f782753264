// Stand-in for com.google.firebase.firestore.CollectionReference under its obfuscated name: every collection the in-memory Firestore hands out is one of these.
package i.h.d.p;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class b extends CollectionReference {
    public b(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }
}
