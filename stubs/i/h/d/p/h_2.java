// Stand-in for com.google.firebase.firestore.DocumentSnapshot under its obfuscated name: every single-document read of the in-memory Firestore completes with one of these.
package i.h.d.p;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

public class h_2 extends DocumentSnapshot {
    public h_2(String path, Map<String, Object> data) {
        super(path, data);
    }
}
