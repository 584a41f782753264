// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot under its obfuscated name; the real-named QueryDocumentSnapshot is its subclass.
package i.h.d.p;

import java.util.Map;

public class z extends h_2 {
    protected z(String path, Map<String, Object> data) {
        super(path, data);
    }
}
