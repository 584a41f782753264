/*
 * Signs in a fresh owner, seeds their balance, app count and apps, and drives the Myapp screen
 * that lists those apps and gates adding another. user writes each app twice, once under the
 * owner's My Apps and once in Apps. start waits until the screen has its balance and the view
 * model has reported loading, so tests can read rows right away. The tests check the coin
 * requirement for the next app, the five-app limit, the status switch written to the Apps
 * document, and deleting an app together with its documents and count.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevo.promotionapp.ui.View.Add_app;
import com.alnevo.promotionapp.ui.View.Myapp;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J17 see my promoted apps (the gate for adding one), J22 switch one on or off, J23 delete one. */
public class MyappTest extends AppTest {
    /**
     * Holds the uid from the latest user call; a test that calls user again moves on to the new
     * owner.
     */
    private String uid;

    /** A fresh user with this balance and "app count", owning the given apps (My Apps and Apps docs). */
    private void user(String balance, String... appIds) {
        uid = signIn(newEmail("owner"), "Owner");
        // app count is written as the number of ids passed, so it matches the apps seeded below.
        seed("Users/" + uid, "id", uid, "name", "Owner", "balance", balance, "app count", String.valueOf(appIds.length));
        for (String appId : appIds) {
            seed("Users/" + uid + "/My Apps/" + appId, "appid", appId, "app title", "Title " + appId,
                    "app icon", "https://img.example/icons/x.png", "tag", "install", "get install", "0", "status", true);
            // The status tests read and write this Apps document, and its status starts true like
            // the My Apps copy.
            seed("Apps/" + appId, "appid", appId, "userid", uid, "username", "Owner", "app title", "Title " + appId,
                    "app icon", "", "description", "", "headerImage", "", "review keyword", "", "keyword", "", "star", "5",
                    "tag", "install", "status", true);
        }
    }

    private Myapp start() {
        Myapp screen = Robolectric.buildActivity(Myapp.class).setup().get();
        // Waits until balance is set and isLoading has a value, so the rows a test reads next are
        // in place.
        idleUntil(() -> screen.balance != null && screen.myAppViewModel.isLoading.getValue() != null);
        return screen;
    }

    private static RecyclerView.ViewHolder row(Myapp screen, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; the tests
        // only read position 0 after start.
        return screen.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String appId(String name) {
        // The nanosecond suffix keeps ids from different tests and calls apart in the shared
        // store.
        return "com.example." + name + System.nanoTime();
    }

    @Test
    public void myAppsAreListedAndAddingNeedsTheCoinsForTheNextApp() {
        String app = appId("mine");
        user("1400", app);
        Myapp screen = start();
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        View first = row(screen, 0).itemView;
        assertEquals(app, ((TextView) first.findViewById(R.id.app_id)).getText().toString());
        assertEquals("Title " + app, ((TextView) first.findViewById(R.id.app_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.addAppButton.getVisibility());

        screen.addAppButton.performClick();
        // With one app and 1400 coins, adding is refused with the 1500-coin message and the screen
        // stays open.
        assertEquals("You need at least 1500 coins to add an app.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Raising the balance to 1500 and starting a new screen lets the same click open Add_app
        // and finish Myapp.
        seed("Users/" + uid, "balance", "1500", "app count", "1");
        screen = start();
        screen.addAppButton.performClick();
        assertEquals(Add_app.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoAppTheFirstCosts500AndASixthIsRefused() {
        user("499");
        Myapp screen = start();
        // With no app the screen shows this toast on load. The first app needs 500 coins, so 499
        // is refused.
        assertEquals("You have no app right now", ShadowToast.getTextOfLatestToast());
        screen.addAppButton.performClick();
        assertEquals("You need at least 500 coins to add an app.", ShadowToast.getTextOfLatestToast());

        // A second user with five apps and a large balance hits the limit rather than the coin
        // check.
        user("99999", appId("a"), appId("b"), appId("c"), appId("d"), appId("e"));
        Myapp five = start();
        // Waits until all five apps are in myApps, so the click below is made with the full list
        // loaded.
        idleUntil(() -> five.myApps.size() == 5);
        five.addAppButton.performClick();
        assertEquals("You can only share at most 5 apps !", ShadowToast.getTextOfLatestToast());
        assertFalse(five.isFinishing());
    }

    @Test
    public void switchingAnAppOffAndOnWritesItsStatus() {
        String app = appId("switch");
        user("0", app);
        Myapp screen = start();
        View first = row(screen, 0).itemView;
        Switch status = first.findViewById(R.id.status);
        assertTrue(status.isChecked());

        // Each click flips the switch and must write the Apps status and change the label. Turning
        // it off must also show the off toast.
        status.performClick();
        awaitField("Apps/" + app, "status", false);
        assertEquals("Status : off", ((TextView) first.findViewById(R.id.app_status)).getText().toString());
        assertEquals("Your App's status is off", ShadowToast.getTextOfLatestToast());

        status.performClick();
        awaitField("Apps/" + app, "status", true);
        assertEquals("Status : on", ((TextView) first.findViewById(R.id.app_status)).getText().toString());
    }

    @Test
    public void anAppSwitchedOffBeforeShowsOff() {
        String app = appId("off");
        user("0", app);
        // Writes status false to the Apps document while the My Apps copy still says true, so the
        // off state checked below comes from Apps.
        seed("Apps/" + app, "appid", app, "userid", uid, "tag", "install", "status", false);
        Myapp screen = start();
        // The extra idle lets the status read from Apps reach the row before it is checked.
        idle();
        View first = row(screen, 0).itemView;
        assertFalse(((Switch) first.findViewById(R.id.status)).isChecked());
        assertEquals("Status : off", ((TextView) first.findViewById(R.id.app_status)).getText().toString());
    }

    @Test
    public void deletingAnAppRemovesItsDocumentsAndLowersTheCount() {
        String app = appId("gone");
        user("0", app);
        Myapp screen = start();
        row(screen, 0).itemView.findViewById(R.id.delete_app).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count drops from "1" to "0". The Apps and My Apps documents must then both be gone
        // and the toast shown, in whatever order the writes finish.
        awaitField("Users/" + uid, "app count", "0");
        idleUntil(() -> read("Apps/" + app) == null && read("Users/" + uid + "/My Apps/" + app) == null);
        idleUntil(() -> "App deleted".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter must hold no rows once the only app is deleted.
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
        assertNull(read("Users/" + uid + "/My Apps/" + app));
    }
}
