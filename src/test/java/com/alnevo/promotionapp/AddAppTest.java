/*
 * Drives the Add_app screen end to end under Robolectric, with Firestore and the local servers
 * that AppTest starts before each test. Each test calls start, which signs in a new user, seeds
 * that user with balance "800" and app count "0", deletes any Apps entry for the id, and only then
 * builds the activity. The tests then type into the screen's fields and click its buttons through
 * search, confirm, checkKeyword and submit. Each of these waits on the main looper for a visible
 * outcome: a dialog closing, a toast, a field being disabled, or the screen finishing. Assertions
 * read the resulting documents back by path.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.alnevo.promotionapp.ui.View.Add_app;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J18 look an app up, J19 confirm a keyword, J20 submit it as an install or review offer, J21 discard. */
public class AddAppTest extends AppTest {
    /**
     * Set by start and used by later assertions to build the Users/{uid} paths of the user who did
     * the submitting.
     */
    private String uid;

    /** A fresh user with no app, and the catalogue app not promoted by anyone yet. */
    private Add_app start(String appId) {
        // newEmail gives every test its own account, so "app count" starts at "0" whatever earlier
        // tests submitted.
        uid = signIn(newEmail("adder"), "Adder");
        seed("Users/" + uid, "id", uid, "name", "Adder", "balance", "800", "app count", "0");
        // The delete must finish before the activity is built. Otherwise the screen's lookup could
        // still find an entry left by another test and answer "already added".
        Task<Void> delete = doc("Apps/" + appId).delete();
        idleUntil(delete::isComplete);
        return Robolectric.buildActivity(Add_app.class).setup().get();
    }

    private static void search(Add_app screen, String typed) {
        screen.search_appid.setText(typed);
        screen.search_app.performClick();
        // The wait ends at the first idle in which the loading dialog is not showing.
        idleUntil(() -> !screen.loading_dialog.isShowing());
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aStoreLinkIsLookedUpAndOffersTheTypes() {
        Add_app screen = start("com.example.jigsawhd");
        // A full store link with a trailing space is typed. The assertions below expect the bare
        // id "com.example.jigsawhd", so the screen both extracts and trims it.
        search(screen, "https://play.google.com/store/apps/details?id=com.example.jigsawhd ");
        assertEquals("Jigsaw Puzzles HD", screen.add_app_title.getText().toString());
        assertEquals("com.example.jigsawhd", screen.add_app_id.getText().toString());
        assertEquals(View.VISIBLE, screen.add_app_layout.getVisibility());
        assertEquals(View.VISIBLE, screen.requirement_layout.getVisibility());
        // The spinner has three entries. Position 2 sets uploadType "review" and shows the review
        // requirements. Position 0 hides submit again, and submit uses position 1 for install.
        assertEquals(3, screen.add_app_type.getAdapter().getCount());

        screen.add_app_type.setSelection(2);
        idle();
        assertEquals("review", screen.uploadType);
        assertEquals(View.VISIBLE, screen.review_requirement_layout.getVisibility());
        assertEquals(View.VISIBLE, screen.submit_app.getVisibility());
        screen.add_app_type.setSelection(0);
        idle();
        assertEquals(View.GONE, screen.submit_app.getVisibility());
    }

    /** Each search after the first: the toast that answers it. */
    private static void searchRefused(Add_app screen, String typed, String toast) {
        // The reset is needed because the last two calls in the test below expect the same text.
        // Without it, the second wait would pass at once on the first toast.
        ShadowToast.reset();
        screen.search_appid.setText(typed);
        screen.search_app.performClick();
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.add_app_layout.getVisibility());
        assertFalse(screen.loading_dialog.isShowing());
    }

    @Test
    public void aPromotedUnknownOrMalformedIdIsRefused() {
        Add_app screen = start("com.example.notepad");
        // The seeded entry has status false, and the search is still expected to be refused as
        // already added.
        seed("Apps/com.example.notepad", "appid", "com.example.notepad", "status", false);
        searchRefused(screen, "com.example.notepad", "This app has already been added.");
        searchRefused(screen, "com.example.nosuchapp", "App not found on Google Play.");
        searchRefused(screen, "", "Sorry , we only support google play apps for now.");
        // A slash in the id gets the same answer as an empty field.
        searchRefused(screen, "com.example/notepad", "Sorry , we only support google play apps for now.");
    }

    @Test
    public void aKeywordIsCheckedForTheAppsRank() {
        Add_app screen = start("com.example.jigsawhd");
        search(screen, "com.example.jigsawhd");
        screen.confirm_keyword.performClick();
        // An empty keyword is refused with a toast straight after the click, with no dialog and no
        // idling.
        assertEquals("Please enter a keyword.", ShadowToast.getTextOfLatestToast());

        screen.add_app_keyword.setText("puzzle");
        screen.confirm_keyword.performClick();
        confirm();
        // A disabled keyword field marks a found rank. The expected toast reports rank 3 for
        // "puzzle".
        idleUntil(() -> !screen.add_app_keyword.isEnabled());
        assertEquals("Keyword found :  3", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.keyword_progress.getVisibility());
    }

    @Test
    public void aKeywordWithNoResultsTimesOutAndCanBeRetried() {
        Add_app screen = start("com.example.jigsawhd");
        search(screen, "com.example.jigsawhd");
        screen.add_app_keyword.setText("zzzz");
        screen.confirm_keyword.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The search's answer may come within the same idle, so the looper runs a task at a time.
        for (int task = 0; task < 10 && screen.keyword_progress.getVisibility() != View.VISIBLE; task++) {
            // Tasks run one at a time, up to 10, so the test can stop while the progress indicator
            // is still visible. A full idle could run past it to the timeout.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // While the check runs, the confirm button is hidden. Its return below marks the timeout.
        assertEquals(View.GONE, screen.confirm_keyword.getVisibility());
        idleUntil(() -> screen.confirm_keyword.getVisibility() == View.VISIBLE);
        assertEquals("Timed out. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.keyword_progress.getVisibility());
        assertTrue(screen.add_app_keyword.isEnabled());

        // The retry's observer sees only the retry's result, not the earlier timeout.
        ShadowToast.reset();
        checkKeyword(screen, "puzzle", () -> !screen.add_app_keyword.isEnabled());
        assertEquals("Keyword found :  3", ShadowToast.getTextOfLatestToast());
        // After the reset, exactly one toast means the first attempt's timeout did not reach the
        // retry's observer a second time.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(View.GONE, screen.confirm_keyword.getVisibility());
        assertEquals(View.GONE, screen.keyword_progress.getVisibility());
    }

    /**
     * The caller passes the end condition because a found keyword disables the field, while a
     * timeout only brings back the confirm button.
     */
    private static void checkKeyword(Add_app screen, String keyword, BooleanSupplier done) {
        screen.add_app_keyword.setText(keyword);
        screen.confirm_keyword.performClick();
        confirm();
        idleUntil(done);
    }

    @Test
    public void resultsWithoutTheAppTimeOutToo() {
        Add_app screen = start("com.example.jigsawhd");
        search(screen, "com.example.jigsawhd");
        // "sudoku" returns results that leave out this app, and that ends in the same timeout as
        // "zzzz".
        checkKeyword(screen, "sudoku", () -> screen.confirm_keyword.getVisibility() == View.VISIBLE);
        assertEquals("Timed out. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.keyword_progress.getVisibility());
    }

    private Add_app submit(String appId, int type) {
        Add_app screen = start(appId);
        search(screen, appId);
        screen.add_app_type.setSelection(type);
        idle();
        screen.submit_app.performClick();
        // The dialog and its "Uploading the app..." text are checked straight after the click,
        // before any idling, so the screen must show them synchronously.
        assertTrue(screen.loading_dialog.isShowing());
        assertEquals("Uploading the app...",
                ((TextView) screen.loading_dialog.findViewById(R.id.load_content)).getText().toString());
        // A successful upload ends with the activity finishing, which is the only completion
        // signal this helper waits for.
        idleUntil(screen::isFinishing);
        assertFalse(screen.loading_dialog.isShowing());
        return screen;
    }

    @Test
    public void anInstallOfferIsSaved() {
        submit("com.example.sudokumaster", 1);
        DocumentSnapshot app = read("Apps/com.example.sudokumaster");
        assertEquals("install", app.get("tag", String.class));
        assertEquals(uid, app.get("userid", String.class));
        assertEquals("Adder", app.get("username", String.class));
        assertEquals("Sudoku Master", app.get("app title", String.class));
        assertEquals(true, app.get("status", Boolean.class));
        DocumentSnapshot mine = read("Users/" + uid + "/My Apps/com.example.sudokumaster");
        assertEquals("0", mine.get("get install", String.class));
        assertEquals("https://img.example/icons/sudokumaster.png", mine.get("app icon", String.class));
        // The count is polled rather than read once, as it may reach the user document after the
        // screen has finished.
        awaitField("Users/" + uid, "app count", "1");
        // The balance is still "800", so an install offer submitted here charges nothing at
        // upload.
        assertEquals("800", read("Users/" + uid).get("balance", String.class));
        assertEquals("Uploaded successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReviewOfferIsSaved() {
        submit("com.example.wordgarden", 2);
        DocumentSnapshot app = read("Apps/com.example.wordgarden");
        assertEquals("review", app.get("tag", String.class));
        // A review offer with no requirement entered gets star "5" and keyword "No requirement".
        // Its My Apps entry has a "get review" counter but no "get install" field.
        assertEquals("5", app.get("star", String.class));
        assertEquals("No requirement", app.get("review keyword", String.class));
        DocumentSnapshot mine = read("Users/" + uid + "/My Apps/com.example.wordgarden");
        assertEquals("0", mine.get("get review", String.class));
        assertNull(mine.get("get install", String.class));
        awaitField("Users/" + uid, "app count", "1");
        assertEquals("Uploaded successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittingWithoutATypeAsksForOne() {
        Add_app screen = start("com.example.flashlight");
        search(screen, "com.example.flashlight");
        screen.submit_app.performClick();
        assertEquals("Please choose a promotion type.", ShadowToast.getTextOfLatestToast());
        // A null read shows that nothing was written to Apps when no type was chosen.
        assertNull(read("Apps/com.example.flashlight"));
    }

    @Test
    public void discardingClosesTheScreenOnlyWhenConfirmed() {
        Add_app screen = start("com.example.flashlight");
        screen.cancel_add_app.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // After No and a full idle the activity is still running. Confirm alone finishes it, and
        // that is visible right after the looper runs.
        assertFalse(screen.isFinishing());
        screen.cancel_add_app.performClick();
        confirm();
        assertTrue(screen.isFinishing());
    }
}
