// Stand-in for play-services-auth GoogleSignInClient (the sign-in service is not served): its sign-in intent (getSignInIntent) names the action; see GoogleSignIn for the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
    }

    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }
}
