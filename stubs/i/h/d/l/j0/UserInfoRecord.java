// Part of the Firebase Auth stand-in: the user-info record i.h.d.l.j0.c0.f (the code never names its class) with the fields the code reads: e = uid, g = display name, j = email; and the photo URL.
package i.h.d.l.j0;

public class UserInfoRecord {
    public final String e;
    public final String g;
    public final String j;
    public final String photoUrl;

    public UserInfoRecord(String uid, String displayName, String email, String photoUrl) {
        this.e = uid;
        this.g = displayName;
        this.j = email;
        this.photoUrl = photoUrl;
    }
}
