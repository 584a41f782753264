// Stand-in for com.google.firebase.storage.FirebaseStorage under its obfuscated name: c() is getInstance(), the one in-memory object store of the process.
package i.h.d.x;

import com.google.firebase.storage.FirebaseStorage;

public class c extends FirebaseStorage {
    private static final c INSTANCE = new c();

    private c() {
    }

    public static c c() {
        return INSTANCE;
    }
}
