// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth is not served here): the signed-in user's uid, name and photo, also j() = getPhotoUrl(); i.h.d.l.r and i.h.d.l.j0.c0 are its subclasses.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public Uri j() {
        return getPhotoUrl();
    }
}
