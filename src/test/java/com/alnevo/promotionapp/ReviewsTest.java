/*
 * Robolectric tests that drive the review screens Got_review, Review_detail, Sent_review and
 * Reject against Firestore and Storage data seeded by each test, then check the documents,
 * balances, stored screenshots, mails and toasts that follow. Each test seeds the paired
 * owner-side and reviewer-side documents under random ids, starts a screen and taps through it. It
 * then waits on the asynchronous work through idleUntil or awaitField before asserting. The read
 * helpers block the same way, looping until their Task completes, so assertions see settled data.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.promotion.adapter.SentReviewAdapter;
import com.alnevo.promotionapp.ui.View.Got_review;
import com.alnevo.promotionapp.ui.View.OriginPic;
import com.alnevo.promotionapp.ui.View.Reject;
import com.alnevo.promotionapp.ui.View.Review_detail;
import com.alnevo.promotionapp.ui.View.Sent_review;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import kotlin.io.FilesKt;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import servers.MailServer;

/** J27-J33 reviews on the owner's and the reviewer's side, B4 and B5 auto-approval, B7 their mails. */
public class ReviewsTest extends AppTest {
    /**
     * Appends the first 8 characters of a random UUID, e.g. "r" plus 8 hex digits, so ids from
     * different tests and calls do not share a document path.
     */
    private static String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * Goes back a whole number of days plus one extra hour, so daysAgo(1) is 25 hours back and
     * daysAgo(0) is one hour back. The L suffix makes the product long, which keeps large day
     * counts from overflowing int.
     */
    private static Date daysAgo(int days) {
        return new Date(System.currentTimeMillis() - days * 86_400_000L - 3_600_000L);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A user document with a balance and a mail address; returns the address. */
    private static String seedUser(String uid, String balance) {
        String email = newEmail(uid);
        seed("Users/" + uid, "id", uid, "balance", balance, "email", email);
        return email;
    }

    /** The two documents ReviewPage (J12) leaves for a review of appid: the owner's Got Review and the reviewer's Sent Review. */
    private static void seedReview(String owner, String reviewer, String appid, String status, String message, Date date) {
        // The owner's copy gets a random document id, so one owner can hold several reviews from
        // the same reviewer. The reviewer's copy is keyed by appid, which lets tests read it back
        // by path.
        seed("Users/" + owner + "/Got Review/" + newId("g"), "from user", reviewer, "date", date, "appid", appid,
                "icon", "", "status", status, "tag", "review", "message", "");
        seed("Users/" + reviewer + "/Sent Review/" + appid, "to user", owner, "date", date, "appid", appid,
                "icon", "", "status", status, "message", message, "tag", "review");
    }

    /** The documents of a collection now. */
    private static List<DocumentSnapshot> docs(String collectionPath) {
        // Blocks until the query task finishes, so callers get a settled snapshot rather than a
        // pending task.
        Task<? extends QuerySnapshot> get = FirebaseFirestore.getInstance().collection(collectionPath).get();
        idleUntil(get::isComplete);
        return get.getResult().getDocuments();
    }

    private static DocumentSnapshot onlyDoc(String collectionPath) {
        // Fails the test unless the collection holds exactly one document.
        List<DocumentSnapshot> list = docs(collectionPath);
        assertEquals(1, list.size());
        return list.get(0);
    }

    private static Uri imageFile(String content) throws IOException {
        // Writes plain text into a temp file with a .png suffix, so later reads can tell which
        // upload a stored object came from ("old 1" versus "new 1").
        File file = File.createTempFile("shot", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    /** Both screenshots of a review, as ReviewPage uploads them. */
    private static void seedScreenshots(String reviewer, String appid) throws IOException {
        for (String n : new String[] {"1", "2"}) {
            // The storage path joins reviewer and appid with no separator, then adds "/1" or "/2".
            // Each upload is awaited before the next one starts.
            Task<?> put = FirebaseStorage.getInstance().getReference().child(reviewer + appid + "/" + n).putFile(imageFile("old " + n));
            idleUntil(put::isComplete);
        }
    }

    /** The stored object's content, or null when there is none. */
    private static String stored(String path) {
        Task<Uri> get = FirebaseStorage.getInstance().getReference().child(path).getDownloadUrl();
        idleUntil(get::isComplete);
        // A failed download-URL task means the object is absent, which gives null. Otherwise the
        // URL's path is read as a local file, so this relies on the test storage serving objects
        // from disk.
        return get.isSuccessful() ? FilesKt.readText(new File(get.getResult().getPath()), StandardCharsets.UTF_8) : null;
    }

    private static String downloadUrl(String path) {
        Task<Uri> get = FirebaseStorage.getInstance().getReference().child(path).getDownloadUrl();
        idleUntil(get::isComplete);
        return get.getResult().toString();
    }

    private static <A extends Activity> A start(Class<A> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in key/value pairs at even and odd positions. An odd number of arguments
        // throws when the loop reads extras[i + 1]. Only String values can be passed this way.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static Review_detail startDetail(String reviewer, String appid) {
        // Built separately from start because the "tag" extra must be the int 500. The got-review
        // row puts that int when it opens this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Review_detail.class)
                .putExtra("appid", appid).putExtra("userid", reviewer).putExtra("tag", 500);
        Review_detail detail = Robolectric.buildActivity(Review_detail.class, intent).setup().get();
        idle();
        return detail;
    }

    /** The first row of the screen's list, once the list shows it. */
    private static android.view.View firstRow(Activity screen, int recyclerId) {
        RecyclerView recycler = screen.findViewById(recyclerId);
        // The RecyclerView only creates child views during layout, so each poll measures it and
        // lays it out in a 1000 by 2000 box. Polling stops once at least one row exists.
        idleUntil(() -> {
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1000, 2000);
            return recycler.getChildCount() > 0;
        });
        return recycler.getChildAt(0);
    }

    private static AlertDialog confirmDialog(android.view.View button) {
        button.performClick();
        idle();
        // Throws ClassCastException if the latest dialog is not an AppCompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static boolean mailed(String kind, String address) {
        // True when the fake mail server's outbox holds a mail of this kind sent to this address.
        return MailServer.outbox().contains(new MailServer.Mail(kind, address));
    }

    // J27
    @Test
    public void receivedReviewsListOpensTheDetail() {
        String owner = signIn(newEmail("owner"), "Owner");
        String reviewer = newId("r");
        String appid = newId("com.app.");
        // The review is 25 hours old, inside the two-day window, so it stays pending and shows a
        // countdown.
        seedReview(owner, reviewer, appid, "pending", "", daysAgo(1));

        Got_review screen = start(Got_review.class);
        android.view.View row = firstRow(screen, R.id.got_review_recycler);
        assertEquals(appid, ((TextView) row.findViewById(R.id.review_app_id)).getText().toString());
        // A review 25 hours old is expected to show one day left before auto-approval.
        assertEquals(string(R.string.auto_approve) + " 1 Days ", ((TextView) row.findViewById(R.id.got_review_auto)).getText().toString());

        row.findViewById(R.id.review_check).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Review_detail.class.getName(), next.getComponent().getClassName());
        assertEquals(appid, next.getStringExtra("appid"));
        assertEquals(reviewer, next.getStringExtra("userid"));
        assertEquals(500, next.getIntExtra("tag", 0));
        // Opening the detail also finishes the list screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noReceivedReviewSaysSo() {
        signIn(newEmail("owner"), "Owner");
        start(Got_review.class);
        idleUntil(() -> string(R.string.no_app_review).equals(ShadowToast.getTextOfLatestToast()));
    }

    // B5, B7 autoapprove
    @Test
    public void aReceivedReviewOlderThanTwoDaysIsApprovedAutomatically() throws IOException {
        String owner = signIn(newEmail("owner"), "Owner");
        String reviewer = newId("r");
        String reviewerEmail = seedUser(reviewer, "100");
        String appid = newId("com.app.");
        // Dated 73 hours back, past the two-day window, so opening the list is expected to approve
        // the review with no tap.
        seedReview(owner, reviewer, appid, "pending", "", daysAgo(3));
        seedScreenshots(reviewer, appid);

        start(Got_review.class);
        // The reviewer starts at 100 and is expected to reach 600, a payout of 500.
        awaitField("Users/" + reviewer, "balance", "600");
        idleUntil(() -> mailed("autoapprove", reviewerEmail));
        assertTrue(docs("Users/" + owner + "/Got Review").isEmpty());
        assertNull(read("Users/" + reviewer + "/Sent Review/" + appid));
        // Auto-approval also removes both screenshots, so neither storage object resolves any
        // more.
        assertNull(stored(reviewer + appid + "/1"));
        assertNull(stored(reviewer + appid + "/2"));
    }

    @Test
    public void twoOldReviewsOfOneReviewerAreBothPaid() {
        String owner = signIn(newEmail("owner"), "Owner");
        String reviewer = newId("r");
        seedUser(reviewer, "100");
        seedReview(owner, reviewer, newId("com.app."), "pending", "", daysAgo(3));
        seedReview(owner, reviewer, newId("com.app."), "pending", "", daysAgo(3));

        start(Got_review.class);
        // Two old reviews from one reviewer must both pay out: 100 + 500 + 500 = 1100.
        awaitField("Users/" + reviewer, "balance", "1100");
        assertTrue(docs("Users/" + owner + "/Got Review").isEmpty());
    }

    // J28
    @Test
    public void theDetailShowsBothScreenshotsFullSize() throws IOException {
        signIn(newEmail("owner"), "Owner");
        String reviewer = newId("r");
        String appid = newId("com.app.");
        seedScreenshots(reviewer, appid);

        Review_detail detail = startDetail(reviewer, appid);
        // Waiting for the second URL ensures both download URLs have loaded before the taps.
        idleUntil(() -> !detail.screenshot2Url.isEmpty());
        detail.findViewById(R.id.review_screenshot1).performClick();
        Intent first = shadowOf(detail).getNextStartedActivity();
        assertEquals(OriginPic.class.getName(), first.getComponent().getClassName());
        assertEquals(downloadUrl(reviewer + appid + "/1"), first.getStringExtra("url"));
        detail.findViewById(R.id.review_screenshot2).performClick();
        assertEquals(downloadUrl(reviewer + appid + "/2"), shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void missingScreenshotsShowImageFailAndOpenNothing() {
        signIn(newEmail("owner"), "Owner");
        Review_detail detail = startDetail(newId("r"), newId("com.app."));
        idleUntil(() -> string(R.string.image_fail).equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.review_screenshot1).performClick();
        // With no screenshot URL loaded, tapping the image starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    // J29, B7 approve
    @Test
    public void approvingPaysTheReviewerAndClearsTheReview() throws IOException {
        String owner = signIn(newEmail("owner"), "Owner");
        String reviewer = newId("r");
        String reviewerEmail = seedUser(reviewer, "0");
        String appid = newId("com.app.");
        seedReview(owner, reviewer, appid, "pending", "", daysAgo(1));
        // The owner's listing counts the reviews it received; approval is expected to raise it
        // from "0" to "1".
        seed("Users/" + owner + "/My Apps/" + appid, "appid", appid, "get review", "0");
        seedScreenshots(reviewer, appid);

        Review_detail detail = startDetail(reviewer, appid);
        confirm(confirmDialog(detail.findViewById(R.id.approvew_button)));
        assertTrue(detail.isFinishing());
        // Approval pays the reviewer 500 from a balance of 0, then deletes both review documents
        // and both screenshots.
        awaitField("Users/" + reviewer, "balance", "500");
        awaitField("Users/" + owner + "/My Apps/" + appid, "get review", "1");
        idleUntil(() -> mailed("approve", reviewerEmail));
        assertTrue(docs("Users/" + owner + "/Got Review").isEmpty());
        assertNull(read("Users/" + reviewer + "/Sent Review/" + appid));
        assertNull(stored(reviewer + appid + "/1"));
        assertNull(stored(reviewer + appid + "/2"));
        assertTrue(ShadowToast.showedToast("Review approved"));
    }

    @Test
    public void approvingForAnAppNoLongerListedStillPaysAndSaysSo() {
        String owner = signIn(newEmail("owner"), "Owner");
        String reviewer = newId("r");
        seedUser(reviewer, "0");
        String appid = newId("com.app.");
        seedReview(owner, reviewer, appid, "pending", "", daysAgo(1));

        // No My Apps document is seeded here, so the count update has no listing to change.
        confirm(confirmDialog(startDetail(reviewer, appid).findViewById(R.id.approvew_button)));
        awaitField("Users/" + reviewer, "balance", "500");
        idleUntil(() -> ShadowToast.showedToast("Your app is not longer available"));
        // The missing listing must not be created by the approval.
        assertNull(read("Users/" + owner + "/My Apps/" + appid));
    }

    // J30, B7 reject
    @Test
    public void rejectingWithAReasonRefundsTheOwner() {
        String owner = signIn(newEmail("owner"), "Owner");
        // The owner needs a Users document so the refund has a balance to raise.
        seedUser(owner, "0");
        String reviewer = newId("r");
        String reviewerEmail = seedUser(reviewer, "0");
        String appid = newId("com.app.");
        seedReview(owner, reviewer, appid, "pending", "", daysAgo(1));

        Review_detail detail = startDetail(reviewer, appid);
        AlertDialog dialog = confirmDialog(detail.findViewById(R.id.reject_review));
        ((EditText) dialog.findViewById(R.id.reason)).setText("blurry");
        confirm(dialog);
        assertTrue(detail.isFinishing());
        // Rejection keeps both documents and sets them to "reject". The reviewer's copy holds the
        // typed reason, and the owner gets 500 back.
        awaitField("Users/" + reviewer + "/Sent Review/" + appid, "status", "reject");
        assertEquals("blurry", read("Users/" + reviewer + "/Sent Review/" + appid).get("message", String.class));
        awaitField("Users/" + owner, "balance", "500");
        assertEquals("reject", onlyDoc("Users/" + owner + "/Got Review").get("status", String.class));
        idleUntil(() -> mailed("reject", reviewerEmail));
        assertEquals(string(R.string.app_rejected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyReasonRejectsNothing() {
        String owner = signIn(newEmail("owner"), "Owner");
        seedUser(owner, "0");
        String reviewer = newId("r");
        String reviewerEmail = seedUser(reviewer, "0");
        String appid = newId("com.app.");
        seedReview(owner, reviewer, appid, "pending", "", daysAgo(1));

        Review_detail detail = startDetail(reviewer, appid);
        AlertDialog dialog = confirmDialog(detail.findViewById(R.id.reject_review));
        // Confirms without typing a reason.
        confirm(dialog);
        assertEquals(string(R.string.reason_empty), ShadowToast.getTextOfLatestToast());
        // The dialog still closes, but the detail screen stays open and no document, balance or
        // mail changes.
        assertFalse(dialog.isShowing());
        assertFalse(detail.isFinishing());
        assertEquals("pending", read("Users/" + reviewer + "/Sent Review/" + appid).get("status", String.class));
        assertEquals("pending", onlyDoc("Users/" + owner + "/Got Review").get("status", String.class));
        assertEquals("0", read("Users/" + owner).get("balance", String.class));
        assertFalse(mailed("reject", reviewerEmail));
    }

    // J31
    @Test
    public void aRejectedSentReviewOpensTheRejection() {
        String reviewer = signIn(newEmail("reviewer"), "Rita");
        String owner = newId("o");
        String appid = newId("com.app.");
        // The reviewer's copy carries the reason "blurry", which must be passed on to the Reject
        // screen.
        seedReview(owner, reviewer, appid, "reject", "blurry", daysAgo(1));

        Sent_review screen = start(Sent_review.class);
        android.view.View row = firstRow(screen, R.id.sent_review_recycler);
        assertEquals(appid, ((TextView) row.findViewById(R.id.sent_review_app_id)).getText().toString());
        assertEquals(string(R.string.review_reject), ((TextView) row.findViewById(R.id.sent_review_auto)).getText().toString());
        TextView status = row.findViewById(R.id.review_status);
        assertEquals(string(R.string.check), status.getText().toString());

        status.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Reject.class.getName(), next.getComponent().getClassName());
        assertEquals(appid, next.getStringExtra("appid"));
        // The Reject screen gets the owner's id under "userid", the other party on this side.
        assertEquals(owner, next.getStringExtra("userid"));
        assertEquals("blurry", next.getStringExtra("message"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPendingSentReviewShowsItsCountdownAndOpensNothing() {
        String reviewer = signIn(newEmail("reviewer"), "Rita");
        String appid = newId("com.app.");
        seedReview(newId("o"), reviewer, appid, "pending", "", daysAgo(1));

        Sent_review screen = start(Sent_review.class);
        android.view.View row = firstRow(screen, R.id.sent_review_recycler);
        assertEquals(string(R.string.auto_approve) + " 1 Days ", ((TextView) row.findViewById(R.id.sent_review_auto)).getText().toString());
        TextView status = row.findViewById(R.id.review_status);
        assertEquals("pending", status.getText().toString());
        status.performClick();
        // A pending row's status is not clickable through to any screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRecycledRejectedRowTakesThePendingReviewsLook() {
        String reviewer = signIn(newEmail("reviewer"), "Rita");
        seedReview(newId("o"), reviewer, newId("com.app."), "reject", "blurry", daysAgo(1));
        seedReview(newId("o"), reviewer, newId("com.app."), "pending", "", daysAgo(1));

        Sent_review screen = start(Sent_review.class);
        firstRow(screen, R.id.sent_review_recycler);
        // Finds the position of the rejected item instead of assuming the adapter's order.
        int rejected = "reject".equals(screen.adapter.getCurrentList().get(0).status) ? 0 : 1;
        RecyclerView.ViewHolder holder = screen.<RecyclerView>findViewById(R.id.sent_review_recycler).findViewHolderForAdapterPosition(rejected);
        // Binds the pending item into the holder that last showed the rejected one, as recycling
        // would. The asserts check that the reject text and colour do not carry over.
        screen.adapter.bindViewHolder((SentReviewAdapter.SentReviewViewHolder) holder, 1 - rejected);
        TextView status = holder.itemView.findViewById(R.id.review_status);
        TextView message = holder.itemView.findViewById(R.id.sent_review_auto);
        // The app id text keeps its default colour, so it serves as the baseline for the other two
        // views.
        int plain = ((TextView) holder.itemView.findViewById(R.id.sent_review_app_id)).getCurrentTextColor();
        assertEquals("pending", status.getText().toString());
        assertEquals(string(R.string.auto_approve) + " 1 Days ", message.getText().toString());
        assertEquals(plain, status.getCurrentTextColor());
        assertEquals(plain, message.getCurrentTextColor());
    }

    @Test
    public void noSentReviewSaysSo() {
        signIn(newEmail("reviewer"), "Rita");
        start(Sent_review.class);
        idleUntil(() -> string(R.string.no_app_pending).equals(ShadowToast.getTextOfLatestToast()));
    }

    // B4
    @Test
    public void aSentReviewOlderThanTwoDaysIsApprovedAutomatically() throws IOException {
        String reviewer = signIn(newEmail("reviewer"), "Rita");
        seedUser(reviewer, "100");
        String owner = newId("o");
        String appid = newId("com.app.");
        // Even a rejected review is auto-approved once it is 73 hours old, paying 100 + 500.
        seedReview(owner, reviewer, appid, "reject", "blurry", daysAgo(3));
        seedScreenshots(reviewer, appid);

        start(Sent_review.class);
        awaitField("Users/" + reviewer, "balance", "600");
        assertEquals(string(R.string.review_auto_approve), ShadowToast.getTextOfLatestToast());
        idleUntil(() -> read("Users/" + reviewer + "/Sent Review/" + appid) == null);
        idleUntil(() -> docs("Users/" + owner + "/Got Review").isEmpty());
        assertNull(stored(reviewer + appid + "/1"));
        assertNull(stored(reviewer + appid + "/2"));
    }

    private static Reject startReject(String owner, String appid) {
        return start(Reject.class, "appid", appid, "userid", owner, "message", "blurry");
    }

    // J32
    @Test
    public void resubmittingWithANewScreenshotChargesTheOwnerAgain() throws IOException {
        String reviewer = signIn(newEmail("reviewer"), "Rita");
        String owner = newId("o");
        seedUser(owner, "500");
        String appid = newId("com.app.");
        seedReview(owner, reviewer, appid, "reject", "blurry", daysAgo(1));
        seedScreenshots(reviewer, appid);

        Reject screen = startReject(owner, appid);
        assertEquals("blurry", ((TextView) screen.findViewById(R.id.reject_message)).getText().toString());
        screen.findViewById(R.id.reject_screen1).performClick();
        // Tapping the first screenshot asks for an image through ACTION_GET_CONTENT for a result.
        // Feeding back a file URI stands in for the user's pick.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(imageFile("new 1")));
        // The picked image replaces stored object 1 right away, before any resubmit.
        idleUntil(() -> "new 1".equals(stored(reviewer + appid + "/1")));

        confirm(confirmDialog(screen.findViewById(R.id.resubmit_button)));
        // Resubmitting charges the owner the 500 again, from 500 to 0. Both documents go back to
        // pending with a fresh date, newer than one hour back.
        awaitField("Users/" + owner, "balance", "0");
        awaitField("Users/" + reviewer + "/Sent Review/" + appid, "status", "pending");
        idleUntil(() -> "pending".equals(onlyDoc("Users/" + owner + "/Got Review").get("status", String.class)));
        assertEquals(string(R.string.upload_success), ShadowToast.getTextOfLatestToast());
        assertTrue(read("Users/" + reviewer + "/Sent Review/" + appid).get("date", Date.class).after(daysAgo(0)));
        assertTrue(onlyDoc("Users/" + owner + "/Got Review").get("date", Date.class).after(daysAgo(0)));
        assertEquals("new 1", stored(reviewer + appid + "/1"));
        // Only the replaced screenshot changes; the second keeps its old upload.
        assertEquals("old 2", stored(reviewer + appid + "/2"));
        assertFalse(screen.isFinishing());
        // The screen does not finish at once. Advancing the main looper's clock by three seconds
        // lets a delayed finish run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        idleUntil(screen::isFinishing);
    }

    @Test
    public void resubmittingWithoutNewScreenshotsKeepsTheOldOnes() throws IOException {
        String reviewer = signIn(newEmail("reviewer"), "Rita");
        String owner = newId("o");
        seedUser(owner, "500");
        String appid = newId("com.app.");
        seedReview(owner, reviewer, appid, "reject", "blurry", daysAgo(1));
        seedScreenshots(reviewer, appid);

        Reject screen = startReject(owner, appid);
        confirm(confirmDialog(screen.findViewById(R.id.resubmit_button)));
        awaitField("Users/" + reviewer + "/Sent Review/" + appid, "status", "pending");
        // Without a new pick, resubmitting leaves both stored screenshots as they were.
        assertEquals("old 1", stored(reviewer + appid + "/1"));
        assertEquals("old 2", stored(reviewer + appid + "/2"));
    }

    @Test
    public void missingScreenshotsOnTheRejectionShowImageFail() {
        signIn(newEmail("reviewer"), "Rita");
        startReject(newId("o"), newId("com.app."));
        idleUntil(() -> string(R.string.image_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    // J33
    @Test
    public void reportingARejectionWritesTheReport() {
        String reviewer = signIn(newEmail("reviewer"), "Rita");
        String owner = newId("o");
        String appid = newId("com.app.");
        String second = newId("com.app.");

        Reject screen = startReject(owner, appid);
        confirm(confirmDialog(screen.findViewById(R.id.reject_help)));
        assertTrue(screen.isFinishing());
        // A second report, on another app, checks that reports are keyed per reviewer and app, so
        // neither overwrites the other.
        confirm(confirmDialog(startReject(owner, second).findViewById(R.id.reject_help)));
        // The report's document id is the reviewer id followed directly by the appid.
        assertEquals(second, read("Report/" + reviewer + second).get("appid", String.class));
        DocumentSnapshot report = read("Report/" + reviewer + appid);
        assertEquals(appid, report.get("appid", String.class));
        assertEquals(owner, report.get("userid", String.class));
        // Fails when no date was stored, since null is never an instance of Date.
        assertTrue(report.get("date", Date.class) instanceof Date);
        idleUntil(() -> string(R.string.report_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
