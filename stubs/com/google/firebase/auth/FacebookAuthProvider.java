// Stand-in for com.google.firebase.auth.FacebookAuthProvider (Firebase Auth is not served here): getCredential(accessToken) makes the Facebook credential.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }
}
