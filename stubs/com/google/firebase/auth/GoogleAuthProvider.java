// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth is not served here): getCredential(idToken, accessToken) makes the Google credential i.h.d.l.v.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new i.h.d.l.v(idToken, accessToken);
    }
}
