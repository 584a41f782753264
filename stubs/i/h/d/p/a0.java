// Stand-in for com.google.firebase.firestore.QuerySnapshot under its obfuscated name: every query of the in-memory Firestore completes with one of these.
package i.h.d.p;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

public class a0 extends QuerySnapshot {
    public a0(List<QueryDocumentSnapshot> documents) {
        super(documents);
    }
}
