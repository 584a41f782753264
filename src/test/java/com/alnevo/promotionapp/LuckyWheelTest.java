/*
 * Opens Lucky_Wheel for a freshly signed-in user with a seeded balance and drives its dialogs.
 * spin presses the spin button, checks the reminder dialog and confirms it. The tests then check
 * the prize dialog, the balance written on leaving, the refusal below 50 points, and a rewarded ad
 * that fails to load. Balances are held as strings in the Users document.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.alnevo.promotionapp.ui.View.Lucky_Wheel;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J14 spin the lucky wheel, J15 the rewarded ad from the wheel screen. */
public class LuckyWheelTest extends AppTest {
    /**
     * Seeds only id and balance, then builds the activity after the sign-in so it reads this user.
     */
    private static Lucky_Wheel wheel(String balance) {
        String uid = signIn(newEmail("zoe"), "Zoe");
        seed("Users/" + uid, "id", uid, "balance", balance);
        return Robolectric.buildActivity(Lucky_Wheel.class).setup().get();
    }

    /**
     * The uid of whoever is signed in now, which is the user created by wheel.
     */
    private static String uid() {
        return com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void spin(Lucky_Wheel screen) {
        screen.findViewById(R.id.spin_button).performClick();
        assertEquals(screen.getString(R.string.spin_remind), message(latest()));
        // Confirms with the positive button. The idle lets the click's work run before the test
        // continues.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aSpinCosts50AndTheConfirmedPrizeIsSavedOnLeaving() {
        Lucky_Wheel screen = wheel("100");
        View spinButton = screen.findViewById(R.id.spin_button);
        idle();
        spin(screen);
        // Advances the main looper's clock by five seconds so that delayed work after the spin
        // runs and the result dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AlertDialog result = latest();
        assertTrue(result.isShowing());
        assertEquals(View.VISIBLE, spinButton.getVisibility());
        String prize = message(result);
        // A winning message must begin with win_point_message and carry the amount as its third
        // space-separated word, so a third word of 20 gives won = 20. Any other message must equal
        // no_point_message, and won stays 0.
        int won = prize.startsWith(screen.getString(R.string.win_point_message))
                ? Integer.parseInt(prize.split(" ")[2]) : 0;
        if (won == 0) assertEquals(screen.getString(R.string.no_point_message), prize);
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The balance is only expected in the store after back is pressed. From 100 the spin costs
        // 50, so a prize of 20 must leave "70" and no prize must leave "50".
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        awaitField("Users/" + uid(), "balance", String.valueOf(50 + won));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lessThan50PointsCannotSpin() {
        Lucky_Wheel screen = wheel("40");
        idle();
        spin(screen);
        // With 40 points the spin is refused with the no_balance toast, and the button stays
        // visible.
        assertEquals(screen.getString(R.string.no_balance), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.spin_button).getVisibility());
        screen.findViewById(R.id.cancel_wheel).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Leaving through the cancel button must not write anything, so the balance is still the
        // seeded "40".
        assertEquals("40", read("Users/" + uid()).get("balance", String.class));
    }

    @Test
    public void theRewardedAdFailsToLoadAndGrantsNothing() {
        Lucky_Wheel screen = wheel("70");
        idle();
        screen.findViewById(R.id.view_ad).performClick();
        AlertDialog ask = latest();
        assertEquals(screen.getString(R.string.watch_ad), message(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The loading dialog must have been shown at some point and be hidden again once the load
        // fails.
        assertTrue(ShadowDialog.getShownDialogs().contains(screen.loading_dialog));
        assertEquals("AD fail to load", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.loading_dialog.isShowing());
        screen.findViewById(R.id.cancel_wheel).performClick();
        idle();
        // A failed ad grants nothing, so the seeded "70" stands.
        assertEquals("70", read("Users/" + uid()).get("balance", String.class));
    }
}
