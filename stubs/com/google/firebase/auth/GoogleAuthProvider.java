// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth is not served here): getCredential(idToken, accessToken) makes the Google credential i.h.d.l.v.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new i.h.d.l.v(idToken, accessToken);
    }
}
