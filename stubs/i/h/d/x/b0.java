// Stand-in for com.google.firebase.storage.UploadTask under its obfuscated name: every upload of the in-memory Storage is one of these.
package i.h.d.x;

import com.google.firebase.storage.UploadTask;

public class b0 extends UploadTask {
    public b0() {
    }
}
