/*
 * Drives the Facebook button on a real LoginScreen under Robolectric, then plays back the login
 * activity's result carrying either a token or an error. clickFacebook builds a fresh screen,
 * stores it in the screen field and checks the outgoing login request, so a test must call it
 * before touching screen. The success test checks the Users document the sign-in writes and that
 * MainActivity opens. The failure test checks the toasts and that nobody ends up signed in.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alnevo.promotionapp.ui.View.LoginScreen;
import com.alnevo.promotionapp.ui.View.MainActivity;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J2 sign in with Facebook, and the ways it can fail. */
public class FacebookLoginTest extends AppTest {
    /**
     * Reassigned by every clickFacebook call, so after a second call it refers to the newer
     * screen.
     */
    private LoginScreen screen;

    /**
     * Checks the request's action, its request code of 0xface, and that exactly the email and
     * public_profile permissions are asked for, in that order. It then returns the request so the
     * test can answer it through receiveResult. The idle after the click lets posted work run
     * before the started activity is read.
     */
    private ShadowActivity.IntentForResult clickFacebook() {
        screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        screen.findViewById(R.id.facebook_login).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_LOGIN, request.intent.getAction());
        assertEquals(0xface, request.requestCode);
        assertEquals(Arrays.asList("email", "public_profile"), request.intent.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));
        return request;
    }

    /** An access token whose claims name the Facebook account. */
    private static String token(String email, String name) {
        // Builds three dot-separated parts: an empty JSON header, the claims, and the literal
        // signature "sig". The first two are URL-safe Base64 without padding. For email a@x and
        // name Fay the claims are {"sub":"fb-a@x","email":"a@x","name":"Fay"}. The values are
        // pasted in unescaped, so they must not contain quotes.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"fb-" + email + "\",\"email\":\"" + email + "\",\"name\":\"" + name + "\"}";
        return b64.encodeToString("{}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    @Test
    public void facebookSignInCreatesTheUserAndOpensTheApp() {
        ShadowActivity.IntentForResult request = clickFacebook();
        String email = newEmail("fay");
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token(email, "Fay")));
        // The screen finishing marks the end of the sign-in flow, so the current user and the
        // Users document are read only after it.
        idleUntil(screen::isFinishing);

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentSnapshot user = read("Users/" + uid);
        assertNotNull(user);
        assertEquals(uid, user.get("id", String.class));
        // A new user starts with balance and app count both stored as the string "0", not as
        // numbers.
        assertEquals("0", user.get("balance", String.class));
        assertEquals("0", user.get("app count", String.class));
        assertEquals(email, user.get("email", String.class));
        assertEquals("Fay", user.get("name", String.class));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledOrFailedFacebookLoginStaysOnTheLoginScreen() {
        ShadowActivity.IntentForResult request = clickFacebook();
        // A cancelled result with an empty intent must produce the cancel toast.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertEquals("Login cancelled", ShadowToast.getTextOfLatestToast());

        // A second click builds a new LoginScreen, so the checks below apply to that screen. Here
        // an OK result that carries an error extra instead of a token must be handled as a
        // failure.
        request = clickFacebook();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_ERROR, "network"));
        idle();
        assertEquals(screen.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(screen.isFinishing());
    }
}
