// Stand-in for com.google.firebase.auth.GoogleAuthCredential (Firebase Auth is not served here): GoogleAuthProvider.getCredential(idToken, accessToken); the Google id token (a JWT) carries the account.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    GoogleAuthCredential(String idToken, String accessToken) {
        super("google.com", idToken != null && !idToken.isEmpty() ? idToken : accessToken);
    }
}
