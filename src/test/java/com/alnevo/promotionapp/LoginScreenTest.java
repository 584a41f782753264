/*
 * Runs LoginScreen under Robolectric and answers its Google sign-in request with a prepared
 * account result. start builds and idles the screen, clickGoogle presses the button and returns
 * the request after checking its action, and each test feeds a result back with receiveResult. The
 * tests cover a new user getting a Users document, a returning user keeping a stored balance, and
 * a cancelled result. They also cover a user who is already signed in being sent on without any
 * click.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alnevo.promotionapp.ui.View.LoginScreen;
import com.alnevo.promotionapp.ui.View.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J1 sign in with Google, J3 stay signed in. */
public class LoginScreenTest extends AppTest {
    private LoginScreen start() {
        ActivityController<LoginScreen> controller = Robolectric.buildActivity(LoginScreen.class).setup();
        // The idle lets the screen's start-up check of the current user run, which the
        // already-signed-in test relies on.
        idle();
        return controller.get();
    }

    private ShadowActivity.IntentForResult clickGoogle(LoginScreen screen) {
        screen.findViewById(R.id.signInGoogle).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, request.intent.getAction());
        return request;
    }

    @Test
    public void googleSignInCreatesTheUserAndOpensTheApp() {
        LoginScreen screen = start();
        ShadowActivity.IntentForResult request = clickGoogle(screen);
        String email = newEmail("ann");
        // googleAccount supplies the result intent for this email and display name.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, googleAccount(email, "Ann"));
        idleUntil(screen::isFinishing);

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentSnapshot user = read("Users/" + uid);
        assertNotNull(user);
        // A first sign-in stores balance and app count as the string "0".
        assertEquals("0", user.get("balance", String.class));
        assertEquals("0", user.get("app count", String.class));
        assertEquals(email, user.get("email", String.class));
        assertEquals("Ann", user.get("name", String.class));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInAgainKeepsTheBalance() {
        String email = newEmail("bob");
        String uid = signIn(email, "Bob");
        // The balance is set to 700 before the second sign-in, so an overwrite with new-user
        // defaults would show up as "0".
        seed("Users/" + uid, "id", uid, "name", "Bob", "balance", "700", "app count", "1", "email", email);
        // Signing out makes the next start show the login screen instead of going straight to the
        // app.
        FirebaseAuth.getInstance().signOut();

        LoginScreen screen = start();
        shadowOf(screen).receiveResult(clickGoogle(screen).intent, Activity.RESULT_OK, googleAccount(email, "Bob"));
        idleUntil(screen::isFinishing);
        assertEquals("700", read("Users/" + uid).get("balance", String.class));
    }

    @Test
    public void aCancelledSignInShowsLoginFailed() {
        LoginScreen screen = start();
        shadowOf(screen).receiveResult(clickGoogle(screen).intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        // The toast text is compared exactly, including its leading space.
        assertEquals(" Login Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() == null);
    }

    @Test
    public void aSignedInUserGoesStraightToTheApp() {
        signIn(newEmail("cy"), "Cy");
        LoginScreen screen = start();
        // No click or result is needed, because starting the screen while a user is signed in
        // already starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
