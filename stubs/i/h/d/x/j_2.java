// Stand-in for com.google.firebase.storage.StorageReference under its obfuscated name: every reference the in-memory Storage hands out is one of these.
package i.h.d.x;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class j_2 extends StorageReference {
    public j_2(FirebaseStorage storage, String path) {
        super(storage, path);
    }
}
