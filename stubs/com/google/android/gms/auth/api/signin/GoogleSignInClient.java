// Stand-in for play-services-auth GoogleSignInClient (the sign-in service is not served): its sign-in intent (getSignInIntent, obfuscated b()) names the action and carries the server client id; see GoogleSignIn for the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN).putExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID, options.k);
    }

    /** getSignInIntent */
    public Intent b() {
        return getSignInIntent();
    }
}
