// Stand-in for com.google.firebase.firestore.Query under its obfuscated name: every query the in-memory Firestore hands out is one of these.
package i.h.d.p;

import com.google.firebase.firestore.Query;

public class y extends Query {
    public y(Query state) {
        super(state);
    }
}
