/*
 * Tests the screen listing a user's promoted videos and the screen that adds one. Each test first
 * seeds a user with a given balance. seedVideo writes the same video both under the user's
 * MyVideos and in the shared Youtube collection, the two copies that add and delete must keep in
 * step. openMyVideos builds the list screen and waits for its add button and the expected row
 * count. submit fills the add form and confirms its dialog. Links carry random UUIDs, so a query
 * by link sees only the current test's documents.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevo.promotionapp.ui.View.addvideo;
import com.alnevo.promotionapp.ui.View.videoPromote;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J35 see my promoted videos, J36 add a video, J37 delete one of my videos. */
public class VideosTest extends AppTest {
    /**
     * Set by user and read by seedVideo and the assertions, so each test must call user before
     * anything else.
     */
    private String uid;

    private String user(String balance) {
        String email = newEmail("vic");
        uid = signIn(email, "Vic");
        // The user document gets its fields as strings, including balance and app count.
        seed("Users/" + uid, "id", uid, "name", "Vic", "balance", balance, "app count", "0", "email", email);
        return uid;
    }

    private static String link() {
        return "https://www.youtube.com/watch?v=" + UUID.randomUUID();
    }

    private void seedVideo(String doc, String link) {
        seed("Users/" + uid + "/MyVideos/" + doc, "title", "T " + doc, "link", link, "userid", uid);
        // The shared copy carries the same title, link and owner id, plus an owner name and an
        // empty icon field.
        seed("Youtube/" + doc, "title", "T " + doc, "link", link, "userid", uid, "username", "Owner", "usericon", "");
    }

    private static videoPromote openMyVideos(int rows) {
        videoPromote screen = Robolectric.buildActivity(videoPromote.class).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.myvideo_recycler);
        // With rows 0 only the add button is checked. Otherwise the adapter must be set and
        // exactly rows children laid out, for example 2 after two seedVideo calls.
        idleUntil(() -> screen.findViewById(R.id.add_video).getVisibility() == View.VISIBLE
                && (rows == 0 || recycler.getAdapter() != null && recycler.getChildCount() == rows));
        return screen;
    }

    /**
     * Counts shared Youtube documents with this link; because getResult on an unfinished task
     * throws, completion is handed to idleUntil first.
     */
    private static int youtubeDocs(String link) {
        Task<? extends QuerySnapshot> get = FirebaseFirestore.getInstance().collection("Youtube").whereEqualTo("link", link).get();
        idleUntil(get::isComplete);
        return get.getResult().size();
    }

    /**
     * Clicks the button, then the positive button of the newest dialog, calling idle after each so
     * the dialog exists before it is read and the confirmed work has started.
     */
    private static AlertDialog confirm(View button) {
        button.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    @Test
    public void myVideosAreListedAndAddingOneNeedsCoins() {
        user("550");
        seedVideo("a" + UUID.randomUUID(), link());
        seedVideo("b" + UUID.randomUUID(), "https://www.tiktok.com/@x/video/1");
        videoPromote screen = openMyVideos(2);
        screen.findViewById(R.id.add_video).performClick();
        // With 550 coins and two videos the add is refused with a 600-coin message, and no
        // activity is started.
        assertEquals("You need at least 600 Coins \ud83d\udcb0 To Add Another Videos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // After the balance field is set to 600, a freshly opened screen lets the add through, so
        // 600 itself passes; the add screen starts and the list screen finishes.
        seed("Users/" + uid, "balance", "600");
        videoPromote again = openMyVideos(2);
        again.findViewById(R.id.add_video).performClick();
        assertEquals(addvideo.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, again.isFinishing());
    }

    @Test
    public void withNoVideosTheGateIs400() {
        user("399");
        videoPromote screen = openMyVideos(0);
        screen.findViewById(R.id.add_video).performClick();
        // 399 is one below the 400 needed with no videos, so the refusal is tested right at the
        // boundary.
        assertEquals("You need at least 400 Coins \ud83d\udcb0 To Add Another Videos", ShadowToast.getTextOfLatestToast());
    }

    private static addvideo submit(String title, String link) {
        addvideo screen = Robolectric.buildActivity(addvideo.class).setup().get();
        ((EditText) screen.findViewById(R.id.youtube_title)).setText(title);
        ((EditText) screen.findViewById(R.id.youtube_link)).setText(link);
        confirm(screen.findViewById(R.id.upload_video));
        return screen;
    }

    @Test
    public void aYoutubeVideoIsAddedToBothCollections() {
        user("400");
        String link = link();
        addvideo screen = submit("My clip", link);
        assertEquals(true, screen.isFinishing());
        idleUntil(() -> "Uploaded successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one shared document has the new link.
        idleUntil(() -> youtubeDocs(link) == 1);
        // The user's own MyVideos copy must hold the same link, title and owner id.
        Task<? extends QuerySnapshot> mine = FirebaseFirestore.getInstance().collection("Users").document(uid).collection("MyVideos").get();
        idleUntil(mine::isComplete);
        assertEquals(1, mine.getResult().size());
        assertEquals(link, mine.getResult().getDocuments().get(0).getString("link"));
        assertEquals("My clip", mine.getResult().getDocuments().get(0).getString("title"));
        assertEquals(uid, mine.getResult().getDocuments().get(0).getString("userid"));
    }

    @Test
    public void emptyFieldsAndBadLinksAreRefused() {
        user("400");
        // An empty title, then an empty link, each get the same toast.
        submit("", link());
        assertEquals("Please enter a title and a link.", ShadowToast.getTextOfLatestToast());
        submit("T", "");
        assertEquals("Please enter a title and a link.", ShadowToast.getTextOfLatestToast());
        String bad = "https://vimeo.com/" + UUID.randomUUID();
        // A link from neither YouTube nor TikTok gets its own refusal.
        submit("T", bad);
        assertEquals("Only YouTube or TikTok links are accepted.", ShadowToast.getTextOfLatestToast());
        // Lets pending work run before counting, so a late write of the refused link would be
        // seen.
        idle();
        assertEquals(0, youtubeDocs(bad));
    }

    @Test
    public void aLinkAlreadyListedIsRefused() {
        user("400");
        String link = "https://youtu.be/" + UUID.randomUUID();
        // Another user's shared document already holds this link; after the refusal the count
        // stays 1, so no second copy was written.
        seed("Youtube/" + UUID.randomUUID(), "title", "theirs", "link", link, "userid", "someone", "username", "Someone", "usericon", "");
        submit("Mine", link);
        idleUntil(() -> "Youtube Link has already existed !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, youtubeDocs(link));
    }

    @Test
    public void deletingAVideoRemovesItFromBothCollections() {
        user("900");
        String doc = "d" + UUID.randomUUID();
        String link = link();
        seedVideo(doc, link);
        videoPromote screen = openMyVideos(1);
        RecyclerView recycler = screen.findViewById(R.id.myvideo_recycler);
        // Confirms the delete button of the first and only row.
        confirm(recycler.getChildAt(0).findViewById(R.id.delete_video));
        idleUntil(() -> "Video Deleted !".equals(ShadowToast.getTextOfLatestToast()));
        // Both copies are gone: the private document reads as null and the shared query finds
        // none.
        assertNull(read("Users/" + uid + "/MyVideos/" + doc));
        assertEquals(0, youtubeDocs(link));
        // The row also leaves the list.
        idleUntil(() -> recycler.getChildCount() == 0);
    }
}
