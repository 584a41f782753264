// Stand-in for com.google.firebase.firestore.FieldValue under its obfuscated name: a is the server-timestamp sentinel, of the nested server-timestamp class e.
package i.h.d.p;

import com.google.firebase.firestore.FieldValue;

public abstract class l_2 extends FieldValue {
    public static final e a = new e();

    public static class e extends l_2 {
        private e() {
        }
    }
}
