/*
 * Runs MainActivity through the shared openApp helper for a signed-in user with a profile and
 * checks the behaviour of the main shell. The tests cover the intro dialog on the first launch
 * only, the four bottom-menu tabs with the Job badge being cleared, and a double back press
 * leaving for the launcher. They also cover the rate prompt from the AppRate library on a later
 * launch. Two tests depend on state that outlives a single activity: the count of shown dialogs,
 * and the library's own preferences and singleton.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import com.alnevo.promotionapp.ui.View.Fragment.HomeFragment;
import com.alnevo.promotionapp.ui.View.Fragment.JobFragment;
import com.alnevo.promotionapp.ui.View.Fragment.SettingFragment;
import com.alnevo.promotionapp.ui.View.Fragment.youtube_review;
import com.vorlonsoft.android.rate.AppRate;
import java.lang.reflect.Field;
import java.util.Date;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J4 intro on first launch, J5 the tabs and the Job badge, J6 double back, J7 the rate prompt. */
public class MainActivityTest extends ShellTest {
    @Test
    public void theIntroShowsOnTheFirstLaunchOnly() {
        signInWithProfile("Ida", "0", "0");
        openApp();
        // The first openApp after sign-in must show the intro as the latest dialog.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.findViewById(R.id.start_app).performClick();
        idle();
        assertFalse(intro.isShowing());

        // Counting the dialogs shown so far lets the second launch prove that no new dialog
        // appears, the intro included.
        int shown = ShadowDialog.getShownDialogs().size();
        openApp();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theBottomMenuOpensTheFourTabsAndClearsTheJobBadge() {
        signInWithProfile("Tia", "0", "0");
        openApp();
        assertTrue(shown() instanceof HomeFragment);
        // A numbered badge is set by hand so the switch to the Job tab has something to clear.
        nav().getOrCreateBadge(R.id.navigation_job).setNumber(3);
        assertTrue(tab(R.id.navigation_job) instanceof JobFragment);
        assertNull(nav().getBadge(R.id.navigation_job));
        assertTrue(tab(R.id.navigation_youtube) instanceof youtube_review);
        assertTrue(tab(R.id.navigation_setting) instanceof SettingFragment);
        assertTrue(tab(R.id.navigation_home) instanceof HomeFragment);
    }

    @Test
    public void backTwiceGoesToTheHomeScreen() {
        signInWithProfile("Bea", "0", "0");
        openApp();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed: it returns true, shows the exit_app toast and starts
        // nothing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The second press starts an intent with the home category instead of finishing the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theRatePromptComesOnTheSecondLaunchAfterADayAndOpensTheStore() throws Exception {
        // AppRate keeps the first context it is given for the whole process: start it afresh, as a new process does.
        Field appRate = AppRate.class.getDeclaredField("singleton");
        appRate.setAccessible(true);
        appRate.set(null, null);
        signInWithProfile("Ray", "0", "0");
        openApp();
        // Dismisses the intro. Exactly one dialog shown so far means no rate prompt appeared on
        // the first launch.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Backdates the library's stored install date by 2 * 86,400,000 ms, which is two days, so
        // the wait of a day is met on the next launch. commit writes synchronously, before openApp
        // runs.
        main.getSharedPreferences("androidrate_pref_file", 0).edit()
                .putLong("androidrate_install_date", new Date().getTime() - 2 * 86_400_000L).commit();
        openApp();
        android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The positive button must open this package's store listing through an ACTION_VIEW
        // intent.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("play.google.com", market.getData().getHost());
        assertEquals("com.alnevo.promotionapp", market.getData().getQueryParameter("id"));
    }
}
