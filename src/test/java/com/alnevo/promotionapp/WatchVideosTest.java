/*
 * Tests the main screen's video tab, where a user earns coins by opening another user's video and
 * coming back after at least 30 seconds. Tests seed a viewer, owners with balances, and Youtube
 * videos with unique titles. videoTab opens the tab, showVideo skips to a given video, watch taps
 * the earn button and returns the started intent, and comeBackAfter advances the main looper clock
 * and then pauses and resumes the activity as the return. A paid watch moves 100 coins from owner
 * to viewer and records a Watched entry under the video.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.alnevo.promotionapp.ui.View.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import servers.MailServer;

/** J13 watch other users' videos for coins, with B8 the 30-second countdown. */
public class WatchVideosTest extends AppTest {
    /**
     * The toast shown when next_video runs past the end of the list; both skipping loops test for
     * it.
     */
    private static final String NO_MORE = "No more video , try tomorrow";

    /**
     * Set by videoTab and used by every later helper, so videoTab must run first.
     */
    private ActivityController<MainActivity> main;

    private static String owner(String balance, String email) {
        String owner = "owner-" + UUID.randomUUID();
        seed("Users/" + owner, "id", owner, "name", "Olga", "balance", balance, "email", email);
        return owner;
    }

    /** A video in Youtube/; its title is unique. */
    private static String video(String owner, String link) {
        // The random id makes the title "Clip " plus id identify this video even when other tests'
        // videos are in the store.
        String id = "v-" + UUID.randomUUID();
        seed("Youtube/" + id, "title", "Clip " + id, "link", link, "userid", owner, "username", "Olga",
                "usericon", "", "date", "");
        return id;
    }

    private MainActivity videoTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.navigation_youtube).performClick();
        idle();
        return main.get();
    }

    private TextView title() {
        return main.get().findViewById(R.id.review_video_title);
    }

    /** Skips with next_video until the video is on screen (other tests' videos may come first). */
    private void showVideo(String id) {
        idleUntil(() -> main.get().findViewById(R.id.video_review_layout).getVisibility() == View.VISIBLE);
        idle();
        // Clearing toasts first means an old end-of-list toast cannot count. The loop fails on
        // reaching the end rather than cycling forever when the video is never offered.
        ShadowToast.reset();
        while (!("Clip " + id).equals(title().getText().toString())) {
            assertNotEquals(NO_MORE, ShadowToast.getTextOfLatestToast());
            main.get().findViewById(R.id.next_video).performClick();
        }
    }

    /** The titles the tab offers, from the one shown to the end of the list. */
    private List<String> titlesOffered() {
        List<String> titles = new ArrayList<>();
        ShadowToast.reset();
        // Collects each shown title, including the last one, until the click past it shows the end
        // toast.
        while (!NO_MORE.equals(ShadowToast.getTextOfLatestToast())) {
            titles.add(title().getText().toString());
            main.get().findViewById(R.id.next_video).performClick();
        }
        return titles;
    }

    private Intent watch() {
        main.get().findViewById(R.id.video_earn).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    private void comeBackAfter(Duration watched) {
        // idleFor moves the looper clock on by the time spent away, the toasts are cleared, and
        // pause then resume acts as the user's return.
        shadowOf(Looper.getMainLooper()).idleFor(watched);
        ShadowToast.reset();
        main.pause().resume();
        idle();
    }

    @Test
    public void watching30SecondsEarns100FromTheOwner() {
        String uid = signIn(newEmail("val"), "Val");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String owner = owner("300", newEmail("olga"));
        String id = video(owner, "https://www.youtube.com/watch?v=x1");
        videoTab();
        showVideo(id);
        assertEquals("Created By Olga", ((TextView) main.get().findViewById(R.id.review_video_name)).getText().toString());

        Intent link = watch();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.youtube.com/watch?v=x1", link.getDataString());
        // Exactly 30 seconds pays: the viewer goes from 0 to 100 and the owner from 300 to 200.
        comeBackAfter(Duration.ofSeconds(30));
        assertTrue(ShadowToast.showedToast("Congratulations, you get 100 coins !"));
        awaitField("Users/" + uid, "balance", "100");
        awaitField("Users/" + owner, "balance", "200");
        assertEquals(uid, read("Youtube/" + id + "/Watched/" + uid).get("userid", String.class));
    }

    @Test
    public void comingBackBefore30SecondsEarnsNothing() {
        String uid = signIn(newEmail("wes"), "Wes");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String owner = owner("300", newEmail("olga"));
        String id = video(owner, "https://www.youtube.com/watch?v=x2");
        videoTab();
        showVideo(id);

        watch();
        // 29 seconds is refused. A second return without a new watch tap shows no toast, keeps the
        // same video and pays nothing: balances stay 0 and 300 and no Watched entry exists.
        comeBackAfter(Duration.ofSeconds(29));
        assertEquals(main.get().getString(R.string.watch_not_enough), ShadowToast.getTextOfLatestToast());
        comeBackAfter(Duration.ofSeconds(30));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Clip " + id, title().getText().toString());
        assertEquals("0", read("Users/" + uid).get("balance", String.class));
        assertEquals("300", read("Users/" + owner).get("balance", String.class));
        assertNull(read("Youtube/" + id + "/Watched/" + uid));
    }

    @Test
    public void theListLeavesOutOwnWatchedAndUnpaidVideos() {
        String uid = signIn(newEmail("xan"), "Xan");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String paying = owner("100", newEmail("olga"));
        String offered = video(paying, "https://www.youtube.com/watch?v=a");
        String watched = video(paying, "https://www.youtube.com/watch?v=b");
        // A Watched entry for the viewer keeps that video out of the list.
        seed("Youtube/" + watched + "/Watched/" + uid, "userid", uid);
        // An owner with 99 coins is left out while one with 100 is offered, and so is the viewer's
        // own video.
        String poor = video(owner("99", newEmail("pat")), "https://www.youtube.com/watch?v=c");
        String own = video(uid, "https://www.youtube.com/watch?v=d");
        videoTab();
        showVideo(offered);

        List<String> titles = titlesOffered();
        assertTrue(titles.contains("Clip " + offered));
        assertFalse(titles.contains("Clip " + watched));
        assertFalse(titles.contains("Clip " + poor));
        assertFalse(titles.contains("Clip " + own));
    }

    @Test
    public void anOwnerWhoCannotPayIsSetToZeroAndMailed() {
        String uid = signIn(newEmail("yul"), "Yul");
        seed("Users/" + uid, "id", uid, "balance", "0");
        String email = newEmail("olga");
        String owner = owner("150", email);
        String id = video(owner, "https://www.tiktok.com/@olga/video/1");
        videoTab();
        showVideo(id);
        // After the video is already on screen with 150 coins, the owner's balance drops to 60.
        // The viewer still gets 100, the owner goes to 0, not below, and a lowbalance mail goes to
        // the owner's address.
        seed("Users/" + owner, "id", owner, "balance", "60", "email", email);

        watch();
        comeBackAfter(Duration.ofSeconds(30));
        awaitField("Users/" + uid, "balance", "100");
        awaitField("Users/" + owner, "balance", "0");
        idleUntil(() -> MailServer.outbox().contains(new MailServer.Mail("lowbalance", email)));
        assertNotNull(read("Youtube/" + id + "/Watched/" + uid));
    }
}
