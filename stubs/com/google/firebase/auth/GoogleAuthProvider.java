// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth is not served here): getCredential(idToken, accessToken) makes the Google credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
