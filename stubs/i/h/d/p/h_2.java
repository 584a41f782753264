// Stand-in for com.google.firebase.firestore.DocumentSnapshot under its obfuscated name: every single-document read of the in-memory Firestore completes with one of these.
package i.h.d.p;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

public class h_2 extends DocumentSnapshot {
    public h_2(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }
}
