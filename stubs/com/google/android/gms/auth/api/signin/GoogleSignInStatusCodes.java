// Stand-in for play-services-auth GoogleSignInStatusCodes (the sign-in service is not served): the status codes a failed sign-in carries.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
