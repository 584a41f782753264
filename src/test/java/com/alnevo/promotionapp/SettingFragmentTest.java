/*
 * Robolectric tests for the settings tab of MainActivity, reached through the bottom navigation.
 * They cover the profile fields loaded from the user's Users document, the errors shown when that
 * document or its fields are missing, the rate-us link with and without a store app, and the
 * sign-out confirmation.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J7 rate the app from its row, J8 profile, balance and app count, J9 sign out. */
public class SettingFragmentTest extends ShellTest {
    private void openSettings() {
        openApp();
        tab(R.id.navigation_setting);
    }

    private TextView text(int id) {
        return main.findViewById(id);
    }

    @Test
    public void theSettingTabShowsTheProfile() {
        signInWithProfile("Sam", "750", "2");
        openSettings();
        // The profile loads asynchronously, so the test waits for the balance text before checking
        // the other fields.
        idleUntil(() -> text(R.id.current_balance).getText().toString().equals("750 \ud83d\udcb0"));
        assertEquals("2", text(R.id.app_count).getText().toString());
        assertEquals("Sam", text(R.id.user_name).getText().toString());
    }

    @Test
    public void anEmptyBalanceIsColoured() {
        signInWithProfile("Zed", "0", "0");
        openSettings();
        idleUntil(() -> text(R.id.current_balance).getText().toString().equals("0 \ud83d\udcb0"));
        // A zero balance is expected in the colorPrimary colour.
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), text(R.id.current_balance).getCurrentTextColor());
    }

    @Test
    public void aMissingProfileOrFieldIsReported() {
        // No Users document is seeded, which gives the first error message and leaves the
        // placeholder balance.
        signIn(newEmail("nob"), "Nob");
        openSettings();
        idleUntil(() -> "Cannot reach your profile, please contact us on support page".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("...", text(R.id.current_balance).getText().toString());

        // Reassigns the shared uid to a second user whose document has only id and balance. The
        // missing fields give a different message.
        uid = signIn(newEmail("hal"), "Hal");
        seed("Users/" + uid, "id", uid, "balance", "300");
        openSettings();
        idleUntil(() -> "Cannot reach your profile, please email us so we can look up for you".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rateUsOpensTheStoreOrSaysThereIsNone() {
        signInWithProfile("Rae", "0", "0");
        openSettings();
        main.findViewById(R.id.rate_us).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.alnevo.promotionapp"), market.getData());

        // With checkActivities on, Robolectric throws when no activity handles the intent, so the
        // second tap reaches the no-store fallback.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.rate_us).performClick();
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutAsksFirstThenSignsOutAndCloses() {
        signInWithProfile("Sid", "0", "0");
        openSettings();
        main.findViewById(R.id.sign_out).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining closes the dialog and keeps the user signed in.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        main.findViewById(R.id.sign_out).performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting signs out and finishes MainActivity.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(main.isFinishing());
    }
}
