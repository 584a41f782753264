/*
 * Receives the outcome of a Facebook login for LoginScreen. On success it shows the screen's
 * loading dialog on a transparent window, turns the Facebook access token into a Firebase
 * credential and signs in with it; FacebookSignInCompleteListener then takes over, bound to the
 * screen as an activity. Cancel and error both show a short toast and dismiss the loading dialog.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.LoginScreen;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginScreen loginScreen;

    @Override
    public void onSuccess(LoginResult loginResult) {
        // A null result goes to checkNotNullParameter, which throws, so the lines below always see
        // a non-null result.
        if (loginResult == null) {
            Intrinsics.checkNotNullParameter(loginResult, "loginResult");
        }
        LoginScreen.getLoadingDialog(this.loginScreen).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LoginScreen.getLoadingDialog(this.loginScreen).show();
        LoginScreen loginScreen = this.loginScreen;
        AccessToken accessToken = loginResult.getAccessToken();
        Intrinsics.checkNotNullExpressionValue(accessToken, "loginResult.accessToken");
        Log.d("token", "handleFacebookAccessToken:" + accessToken);
        // Only the token string is passed to Firebase; the token object itself is only written to
        // the debug log.
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        Intrinsics.checkNotNullExpressionValue(credential, "FacebookAuthProvider.getCredential(token.token)");
        // Passing the screen as the activity ties the listener to its lifecycle, so the listener
        // is removed if the activity stops before sign-in completes.
        loginScreen._mAuth.signInWithCredential(credential).addOnCompleteListener(loginScreen, new FacebookSignInCompleteListener(loginScreen));
    }

    @Override
    public void onCancel() {
        Toast.makeText(this.loginScreen.getBaseContext(), "Login cancelled", Toast.LENGTH_SHORT).show();
        LoginScreen.getLoadingDialog(this.loginScreen).dismiss();
    }

    @Override
    public void onError(FacebookException facebookException) {
        // Same guard as in onSuccess: a null exception throws before anything is logged or shown.
        if (facebookException == null) {
            Intrinsics.checkNotNullParameter(facebookException, "error");
        }
        Log.d("error", facebookException.toString());
        Toast.makeText(this.loginScreen.getBaseContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
        LoginScreen.getLoadingDialog(this.loginScreen).dismiss();
    }

    public FacebookLoginCallback(LoginScreen loginScreen) {
        this.loginScreen = loginScreen;
    }
}
