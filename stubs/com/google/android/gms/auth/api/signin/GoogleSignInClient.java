// Stand-in for play-services-auth GoogleSignInClient (the sign-in service is not served): its sign-in intent (getSignInIntent, obfuscated b()) names the action and carries the options; see GoogleSignIn for the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.f) {
            scopes.add(scope.getScopeUri());
        }
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .putExtra(GoogleSignIn.EXTRA_CALLING_PACKAGE, activity.getPackageName())
                .putExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID, options.k)
                .putExtra(GoogleSignIn.EXTRA_ID_TOKEN_REQUESTED, options.h_3)
                .putStringArrayListExtra(GoogleSignIn.EXTRA_SCOPES, scopes);
    }

    /** getSignInIntent */
    public Intent b() {
        return getSignInIntent();
    }
}
