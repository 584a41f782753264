/*
 * Tests earning coins by installing or reviewing another user's app, and how the owner's balance,
 * records and mails follow. Owners and offers are seeded directly. The shared home list model is
 * rebuilt and loaded, then the install or review page opens with that app's index in the list. A
 * shadow package manager makes getPackageGids fail for packages not registered by the test, so
 * "installed" means installed through installPackage. Results are checked by awaiting Firestore
 * fields, Storage objects, the mail outbox and the home list.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;
import android.app.ApplicationPackageManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import app.model.HomeApp;
import app.viewmodel.HomeViewModel;
import com.alnevo.promotionapp.ui.View.InstallPage;
import com.alnevo.promotionapp.ui.View.ReviewPage;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.UUID;
import kotlin.io.FilesKt;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import servers.MailServer;

/** J11 install an app for coins, J12 review an app, B6 the owner's low balance. */
@Config(shadows = EarnCoinsTest.InstalledPackagesOnly.class)
public class EarnCoinsTest extends AppTest {
    /** Robolectric answers getPackageGids for any name; a device knows only the installed packages. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class InstalledPackagesOnly extends ShadowApplicationPackageManager {
        /**
         * getPackageInfo throws NameNotFoundException for any name not registered through
         * installPackage, and that exception propagates to the caller; for installed packages, an
         * empty gid array is returned.
         */
        @Implementation
        @Override
        protected int[] getPackageGids(String packageName) throws PackageManager.NameNotFoundException {
            getPackageInfo(packageName, 0);
            return new int[0];
        }
    }

    /** The home list the screens share, made anew for the signed-in user and loaded (B1). */
    private static HomeViewModel loadHome(String appId) throws Exception {
        // The model is a static singleton. Clearing its private instance field makes getInstance
        // build a new one for the user signed in now, rather than reuse one from an earlier test.
        Field instance = HomeViewModel.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        HomeViewModel home = HomeViewModel.Companion.getInstance();
        // Waits until the offer is in the loaded list so its index can be passed to the pages.
        idleUntil(() -> indexOf(home, appId) >= 0);
        return home;
    }

    private static int indexOf(HomeViewModel home, String appId) {
        // Returns -1 both before the live data has a value and when the app is not listed; tests
        // use -1 to assert an offer has left the list.
        ArrayList<HomeApp> apps = home.appsLiveData.getValue();
        if (apps == null) return -1;
        for (int i = 0; i < apps.size(); i++) if (apps.get(i).appid.equals(appId)) return i;
        return -1;
    }

    /** An owner with a balance, an e-mail and one app offered under the tag. */
    private static String owner(String appId, String tag, String balance, String email) {
        // A random owner id keeps tests apart. The owner gets a Users document with a string
        // balance, My Apps counters at "0", and an active Apps offer under the tag.
        String owner = "owner-" + UUID.randomUUID();
        seed("Users/" + owner, "id", owner, "name", "Olga", "balance", balance, "email", email);
        seed("Users/" + owner + "/My Apps/" + appId, "appid", appId, "get install", "0", "get review", "0");
        seed("Apps/" + appId, "appid", appId, "userid", owner, "username", "Olga", "app title", "Olga's app",
                "app icon", "https://x/icon.png", "description", "An app", "headerImage", "https://x/h.png",
                "tag", tag, "review keyword", "", "keyword", "", "star", "4", "status", true);
        return owner;
    }

    private static Intent page(Class<?> screen, String owner, String appId, String tag, int index) {
        // Extras the pages read: owner uid, app id, tag, icon and the app's index in the home
        // list.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("userid", owner)
                .putExtra("appid", appId).putExtra("tag", tag).putExtra("appicon", "https://x/icon.png")
                .putExtra("index", index);
    }

    private static void installPackage(String appId) {
        PackageInfo info = new PackageInfo();
        info.packageName = appId;
        // Registers the package with Robolectric's package manager, where the shadow above then
        // finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String newAppId() {
        // Eight UUID characters give each test its own app id.
        return "com.example.app" + UUID.randomUUID().toString().substring(0, 8);
    }

    private static InstallPage clickCollect(String owner, String appId, int index) {
        InstallPage screen = Robolectric.buildActivity(InstallPage.class, page(InstallPage.class, owner, appId, "install", index)).setup().get();
        collect(screen, appId);
        idle();
        return screen;
    }

    /** Opens the store from the page, then collects; the main looper is not run. */
    private static void collect(InstallPage screen, String appId) {
        // The first tap opens the store listing by market link and relabels the button to collect;
        // the second tap collects. With no idle between, two collects can be queued before any
        // async work runs.
        Button install = screen.findViewById(R.id.install_button);
        install.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=" + appId, store.getDataString());
        assertEquals(screen.getString(R.string.collect), install.getText().toString());
        install.performClick();
    }

    @Test
    public void installingAnotherUsersAppEarns100() throws Exception {
        String uid = signIn(newEmail("ivy"), "Ivy");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String appId = newAppId();
        String ownerEmail = newEmail("olga");
        String owner = owner(appId, "install", "300", ownerEmail);
        HomeViewModel home = loadHome(appId);
        installPackage(appId);

        // Worked numbers: the owner pays 100 (300 to 200), the installer goes from 0 to 100, and
        // the owner's install count goes from 0 to 1.
        InstallPage screen = clickCollect(owner, appId, indexOf(home, appId));
        awaitField("Users/" + owner, "balance", "200");
        awaitField("Users/" + uid, "balance", "100");
        awaitField("Users/" + owner + "/My Apps/" + appId, "get install", "1");
        assertNotNull(read("Users/" + uid + "/Installed/" + appId));
        idleUntil(() -> MailServer.outbox().contains(new MailServer.Mail("install", ownerEmail)));

        // The dialog message is the after_earn string plus " 100"; confirming it removes the offer
        // from the home list and closes the page.
        AlertDialog coins = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.after_earn) + " 100", ((TextView) coins.findViewById(android.R.id.message)).getText().toString());
        coins.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(-1, indexOf(home, appId));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoInstallsCollectedAtOnceChargeTheOwnerForBoth() throws Exception {
        String uid = signIn(newEmail("val"), "Val");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String appId = newAppId();
        String owner = owner(appId, "install", "400", newEmail("olga"));
        String secondApp = newAppId();
        seed("Users/" + owner + "/My Apps/" + secondApp, "appid", secondApp, "get install", "0");
        loadHome(appId);
        installPackage(appId);
        installPackage(secondApp);

        // Both pages pass index 0 and collect back to back without running the looper, so both
        // debits are pending at once.
        InstallPage first = Robolectric.buildActivity(InstallPage.class, page(InstallPage.class, owner, appId, "install", 0)).setup().get();
        InstallPage second = Robolectric.buildActivity(InstallPage.class, page(InstallPage.class, owner, secondApp, "install", 0)).setup().get();
        collect(first, appId);
        collect(second, secondApp);
        // 400 minus two installs of 100 leaves 200, and the installer gains 200: neither write may
        // overwrite the other.
        awaitField("Users/" + owner, "balance", "200");
        awaitField("Users/" + uid, "balance", "200");
    }

    @Test
    public void anAppNotInstalledOrWithoutIdEarnsNothing() throws Exception {
        String uid = signIn(newEmail("jon"), "Jon");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String appId = newAppId();
        String owner = owner(appId, "install", "300", newEmail("olga"));
        loadHome(appId);

        // The package was never installed, so collecting fails with install_error.
        InstallPage screen = clickCollect(owner, appId, 0);
        assertEquals(screen.getString(R.string.install_error), ShadowToast.getTextOfLatestToast());
        // Resetting the toasts means the next assertion proves a new error toast.
        ShadowToast.reset();
        // An empty app id fails the same way.
        clickCollect(owner, "", 0);
        assertEquals(screen.getString(R.string.install_error), ShadowToast.getTextOfLatestToast());
        idle();
        // Nothing is recorded: no Installed entry, the owner still has "300", and the page stays
        // open.
        assertNull(read("Users/" + uid + "/Installed/" + appId));
        assertEquals("300", read("Users/" + owner).get("balance", String.class));
        assertFalse(screen.isFinishing());
    }

    /** A small image file, as a gallery hands it back. */
    private static Uri image(String content) throws Exception {
        // The file's bytes are the given text, so stored can read the upload back as that text.
        File file = File.createTempFile("shot", ".png");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    /**
     * Clicks an image slot, checks the gallery request (code 1234, ACTION_GET_CONTENT), and
     * delivers the Uri as a successful result.
     */
    private static void pick(Activity screen, int button, Uri image) {
        screen.findViewById(button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1234, gallery.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(image));
        idle();
    }

    /**
     * Reads the object at path as UTF-8 text from the file named by its download URL's path, or
     * returns null when no URL is obtained.
     */
    private static String stored(String path) {
        Task<Uri> url = FirebaseStorage.getInstance().getReference().child(path).getDownloadUrl();
        idleUntil(url::isComplete);
        return url.isSuccessful() ? FilesKt.readText(new File(url.getResult().getPath()), StandardCharsets.UTF_8) : null;
    }

    /**
     * Queries the owner's Got Review entries from one reviewer and blocks until the task
     * completes.
     */
    private static List<DocumentSnapshot> gotReviews(String owner, String from) {
        Task<? extends QuerySnapshot> query = FirebaseFirestore.getInstance().collection("Users").document(owner)
                .collection("Got Review").whereEqualTo("from user", from).get();
        idleUntil(query::isComplete);
        return query.getResult().getDocuments();
    }

    /**
     * The submit button stays hidden until both slots hold an image; submitting asks for
     * confirmation, which is accepted. The controller is returned so callers can wait for
     * finishing and destroy the page.
     */
    private static ActivityController<ReviewPage> submitReview(String owner, String appId, int index, Uri first, Uri second) {
        ActivityController<ReviewPage> controller = Robolectric.buildActivity(ReviewPage.class, page(ReviewPage.class, owner, appId, "review", index)).setup();
        ReviewPage screen = controller.get();
        assertFalse(screen.isFinishing());
        Button submit = screen.findViewById(R.id.review_button);
        assertEquals(View.GONE, submit.getVisibility());
        pick(screen, R.id.review_image1, first);
        pick(screen, R.id.review_image2, second);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return controller;
    }

    @Test
    public void reviewsWithTwoScreenshotsAreSentAndEachOwnerPays500() throws Exception {
        String uid = signIn(newEmail("rex"), "Rex");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String appId = newAppId();
        String ownerEmail = newEmail("olga");
        String owner = owner(appId, "review", "1000", ownerEmail);
        String secondApp = newAppId();
        String secondOwner = owner(secondApp, "review", "1000", newEmail("omar"));
        HomeViewModel home = loadHome(appId);
        idleUntil(() -> indexOf(home, secondApp) >= 0);
        // An install offer's page opened and closed first: the shared model outlives its store.
        ActivityController<InstallPage> install = Robolectric.buildActivity(InstallPage.class, page(InstallPage.class, owner, appId, "install", 0)).setup();
        // Cancel closes the install page, and its lifecycle is run through destroy before any
        // review.
        install.get().findViewById(R.id.cancel_install).performClick();
        assertTrue(install.get().isFinishing());
        install.pause().stop().destroy();

        // Each review costs the owner 500, from 1000 to 500; the offer leaves the home list on
        // submit, before the page finishes.
        ActivityController<ReviewPage> first = submitReview(owner, appId, indexOf(home, appId), image("one"), image("two"));
        assertEquals(-1, indexOf(home, appId));
        idleUntil(first.get()::isFinishing);
        first.pause().stop().destroy();
        awaitField("Users/" + owner, "balance", "500");
        // Screenshots are stored under the reviewer uid plus app id, numbered 1 and 2.
        assertEquals("one", stored(uid + appId + "/1"));
        assertEquals("two", stored(uid + appId + "/2"));
        List<DocumentSnapshot> got = gotReviews(owner, uid);
        assertEquals(1, got.size());
        // The owner gets one pending Got Review entry, the reviewer's Sent Review entry is pending
        // and names the owner, and an Installed entry is also written.
        assertEquals("pending", got.get(0).get("status", String.class));
        assertEquals(appId, got.get(0).get("appid", String.class));
        DocumentSnapshot sent = read("Users/" + uid + "/Sent Review/" + appId);
        assertEquals("pending", sent.get("status", String.class));
        assertEquals(owner, sent.get("to user", String.class));
        assertNotNull(read("Users/" + uid + "/Installed/" + appId));
        idleUntil(() -> MailServer.outbox().contains(new MailServer.Mail("review", ownerEmail)));
        // At 500 the owner is not below 400, so no low-balance mail is expected.
        assertEquals("Review Submitted, waiting for approval", home.message.getValue());
        assertFalse(MailServer.outbox().contains(new MailServer.Mail("lowbalance", ownerEmail)));

        // A second offer in the same run: its page opens, stays open and closes after its own submit.
        ActivityController<ReviewPage> second = submitReview(secondOwner, secondApp, indexOf(home, secondApp), image("three"), image("four"));
        // The second owner pays the same 500 and gets exactly one review from this user.
        idleUntil(second.get()::isFinishing);
        awaitField("Users/" + secondOwner, "balance", "500");
        assertEquals(1, gotReviews(secondOwner, uid).size());
        assertEquals("pending", read("Users/" + uid + "/Sent Review/" + secondApp).get("status", String.class));
        second.pause().stop().destroy();
    }

    @Test
    public void theSameScreenshotTwiceIsRefused() throws Exception {
        String uid = signIn(newEmail("sam"), "Sam");
        String appId = newAppId();
        String owner = owner(appId, "review", "1000", newEmail("olga"));
        HomeViewModel home = loadHome(appId);
        Uri shot = image("same");

        // The same Uri in both slots is refused with fill_image: nothing is written, the balance
        // stays 1000, and the offer stays listed.
        ReviewPage screen = submitReview(owner, appId, indexOf(home, appId), shot, shot).get();
        assertEquals(screen.getString(R.string.fill_image), ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(screen.isFinishing());
        assertNull(read("Users/" + uid + "/Sent Review/" + appId));
        assertEquals("1000", read("Users/" + owner).get("balance", String.class));
        assertTrue(indexOf(home, appId) >= 0);
    }

    @Test
    public void anOwnerLeftBelow400AfterAReviewIsMailedAndLeavesTheList() throws Exception {
        String uid = signIn(newEmail("tia"), "Tia");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String appId = newAppId();
        String ownerEmail = newEmail("olga");
        String owner = owner(appId, "review", "800", ownerEmail);
        String other = newAppId();
        // A second offer by the same owner, tagged install, which must also leave the list once
        // the balance is low.
        seed("Apps/" + other, "appid", other, "userid", owner, "username", "Olga", "app title", "Other",
                "app icon", "i", "description", "d", "headerImage", "h", "tag", "install",
                "review keyword", "", "keyword", "", "star", "4", "status", true);
        HomeViewModel home = loadHome(appId);
        idleUntil(() -> indexOf(home, other) >= 0);

        submitReview(owner, appId, indexOf(home, appId), image("a"), image("b"));
        // 800 minus 500 leaves 300, below 400, which must trigger the low-balance mail.
        awaitField("Users/" + owner, "balance", "300");
        idleUntil(() -> MailServer.outbox().contains(new MailServer.Mail("lowbalance", ownerEmail)));
        assertEquals(-1, indexOf(home, other));
    }

    @Test
    public void anOwnerLeftBelow100AfterAnInstallIsMailed() throws Exception {
        String uid = signIn(newEmail("uma"), "Uma");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String appId = newAppId();
        String ownerEmail = newEmail("olga");
        String owner = owner(appId, "install", "150", ownerEmail);
        HomeViewModel home = loadHome(appId);
        installPackage(appId);

        // Copies the list without this app before collecting; remove receives an int, so it
        // removes by position.
        ArrayList<HomeApp> others = new ArrayList<>(home.appsLiveData.getValue());
        others.remove(indexOf(home, appId));
        InstallPage screen = clickCollect(owner, appId, indexOf(home, appId));
        // 150 minus 100 leaves 50, below 100, which must trigger the low-balance mail.
        awaitField("Users/" + owner, "balance", "50");
        idleUntil(() -> MailServer.outbox().contains(new MailServer.Mail("lowbalance", ownerEmail)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the earnings dialog is confirmed, the list must equal the copy, with this app gone
        // and the order kept.
        idle();
        assertEquals(others, home.appsLiveData.getValue());
        assertTrue(screen.isFinishing());
    }
}
