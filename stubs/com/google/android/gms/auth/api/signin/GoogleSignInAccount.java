// Stand-in for play-services-auth GoogleSignInAccount (the sign-in service is not served): the id token a sign-in result carries, under the code's obfuscated field g.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /** idToken */
    public final String g;

    public GoogleSignInAccount(String idToken) {
        this.g = idToken;
    }
}
