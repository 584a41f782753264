// Stand-in for com.google.firebase.auth.FirebaseUser under its obfuscated name; the user class i.h.d.l.j0.c0 is its subclass.
package i.h.d.l;

import com.google.firebase.auth.FirebaseUser;

public abstract class r extends FirebaseUser {
}
