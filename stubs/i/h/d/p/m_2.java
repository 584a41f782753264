// Stand-in for com.google.firebase.firestore.FirebaseFirestore under its obfuscated name: b() is getInstance(), the one in-memory database of the process.
package i.h.d.p;

import com.google.firebase.firestore.FirebaseFirestore;

public class m_2 extends FirebaseFirestore {
    private static final m_2 INSTANCE = new m_2();

    private m_2() {
    }

    public static m_2 b() {
        return INSTANCE;
    }
}
