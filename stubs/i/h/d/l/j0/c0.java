// Stand-in for the Firebase Auth user implementation under its obfuscated name: a FirebaseUser whose facts sit in the public record f (f.e = uid, f.g = display name, f.j = email).
package i.h.d.l.j0;

import android.net.Uri;

public class c0 extends i.h.d.l.r {
    public final UserInfoRecord f;

    public c0(UserInfoRecord info) {
        this.f = info;
    }

    @Override
    public String getUid() {
        return f.e;
    }

    @Override
    public String getDisplayName() {
        return f.g;
    }

    @Override
    public Uri getPhotoUrl() {
        return f.photoUrl == null ? null : Uri.parse(f.photoUrl);
    }
}
