// Stand-in for com.google.firebase.auth.FacebookAuthCredential (Firebase Auth is not served here): a Facebook access token; when the token is a JWT its claims (sub, email, name, picture) carry the account.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    FacebookAuthCredential(String accessToken) {
        super("facebook.com", accessToken);
    }
}
