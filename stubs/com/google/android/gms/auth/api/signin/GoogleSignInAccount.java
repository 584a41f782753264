// Stand-in for play-services-auth GoogleSignInAccount (the sign-in service is not served): the id token a sign-in result carries.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
