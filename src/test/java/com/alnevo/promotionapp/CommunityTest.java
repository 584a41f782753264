/*
 * Exercises the community feed, the post editor, comments, sharing and the full-size picture
 * screen against live Firestore and Storage data seeded by the tests. Each test seeds posts
 * directly, opens a screen with Robolectric and waits on the main looper until rows or toasts
 * appear. Rows are found by their text among the attached children of the feed's RecyclerView. The
 * feed reads the whole Community collection, so the setup clears it first and fixes which user is
 * current.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.promotion.adapter.CommunityAdapter;
import com.alnevo.promotionapp.ui.View.Addblog;
import com.alnevo.promotionapp.ui.View.Comment;
import com.alnevo.promotionapp.ui.View.Community;
import com.alnevo.promotionapp.ui.View.OriginPic;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import servers.MailServer;

/** J38 read the feed, J39 only my posts, J40 write a post, J41 delete it, J42 comment, J43 share, J44 full-size picture. */
public class CommunityTest extends AppTest {
    /**
     * The user the screens act as; the tests expect this uid's rows to be deletable and kept by
     * the filter.
     */
    private String me;
    /**
     * A second author whose posts must stay undeletable; its Users document carries otherEmail so
     * comment mails have an address.
     */
    private String other;
    private String otherEmail;

    /** The feed shows the whole collection, so each test starts from an empty one. */
    @Before
    public void emptyFeedAndUsers() {
        // Deleting one document at a time and waiting on each leaves the collection empty before
        // any screen loads, so openFeed's exact row counts hold.
        Task<? extends QuerySnapshot> all = FirebaseFirestore.getInstance().collection("Community").get();
        idleUntil(all::isComplete);
        for (DocumentSnapshot post : all.getResult().getDocuments()) {
            Task<?> delete = FirebaseFirestore.getInstance().collection("Community").document(post.getId()).delete();
            idleUntil(delete::isComplete);
        }
        // The other user is signed in first and me last; the tests expect the screens to run as
        // the last account.
        otherEmail = newEmail("ola");
        other = signIn(otherEmail, "Ola");
        seed("Users/" + other, "id", other, "name", "Ola", "balance", "0", "email", otherEmail);
        me = signIn(newEmail("max"), "Max");
    }

    /**
     * Seeds a post directly under a random id prefixed with p and returns that id. The username is
     * "U " plus the content so a row's name can be checked, and an empty image marks a text-only
     * post.
     */
    private static String post(String userid, String content, String image) {
        String id = "p" + UUID.randomUUID();
        seed("Community/" + id, "userimage", "", "username", "U " + content, "userid", userid, "content", content,
                "like", "0", "image", image, "date", new Date());
        return id;
    }

    /**
     * Writes a few fixed bytes to a temp file and returns its file Uri, used as the picked or
     * uploaded image.
     */
    private static Uri picture() throws Exception {
        File file = File.createTempFile("pic", ".png");
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return Uri.fromFile(file);
    }

    /**
     * Uploads to Blog/<name> and waits before seeding the post, so the post never points at a
     * missing object. The name is the uid plus a random UUID and is returned for tests that look
     * the picture up.
     */
    private static String imagePost(String userid, String content) throws Exception {
        String name = userid + UUID.randomUUID();
        Task<?> upload = FirebaseStorage.getInstance().getReference().child("Blog").child(name).putFile(picture());
        idleUntil(upload::isComplete);
        post(userid, content, name);
        return name;
    }

    /**
     * Waits until exactly rows children are attached; with 0 the wait can end before the feed's
     * query returns, since an empty list already matches.
     */
    private static Community openFeed(int rows) {
        Community screen = Robolectric.buildActivity(Community.class).setup().get();
        idleUntil(() -> screen.recycler.getChildCount() == rows);
        return screen;
    }

    /** The shown row whose text is the content. */
    private static View row(Community screen, String content) {
        // Only attached children are scanned, so a row scrolled off screen reads as absent; tests
        // use the null result to assert a post is not shown.
        RecyclerView recycler = screen.recycler;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (content.equals(((TextView) row.findViewById(R.id.community_text)).getText().toString())) return row;
        }
        return null;
    }

    @Test
    public void theFeedShowsEveryPostAndDeleteOnlyOnMine() throws Exception {
        post(me, "mine", "");
        imagePost(other, "theirs");
        // A text post by me and a picture post by the other user, so delete-button and picture
        // visibility can be checked on each.
        Community screen = openFeed(2);
        View mine = row(screen, "mine");
        View theirs = row(screen, "theirs");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.delete_post).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.community_image).getVisibility());
        assertEquals(View.GONE, theirs.findViewById(R.id.delete_post).getVisibility());
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.community_image).getVisibility());
        assertEquals("U theirs", ((TextView) theirs.findViewById(R.id.community_username)).getText().toString());

        // The picture row, recycled for the text post while scrolling, shows no picture.
        RecyclerView.ViewHolder holder = screen.recycler.getChildViewHolder(theirs);
        // Binding the picture row's holder to the text post's position imitates recycling; the
        // picture must hide and the social bar must be laid out below the text.
        screen.Adapter.bindViewHolder((CommunityAdapter.CommunityViewHolder) holder, screen.recycler.getChildAdapterPosition(mine));
        assertEquals(View.GONE, theirs.findViewById(R.id.community_image).getVisibility());
        assertEquals(R.id.community_text, ((RelativeLayout.LayoutParams) theirs.findViewById(R.id.social_layout).getLayoutParams()).getRule(RelativeLayout.BELOW));
    }

    @Test
    public void theFilterShowsOnlyMyPosts() throws Exception {
        // Three posts, two of them mine and one with a picture; after filtering, the other user's
        // row must disappear.
        post(me, "mine", "");
        imagePost(me, "my picture");
        post(other, "theirs", "");
        Community screen = openFeed(3);
        filterMine(screen);
        idleUntil(() -> screen.recycler.getChildCount() == 2);
        assertNotNull(row(screen, "mine"));
        assertNotNull(row(screen, "my picture"));
        assertNull(row(screen, "theirs"));
    }

    @Test
    public void theFilterWithoutPostsOfMineEmptiesTheFeed() throws Exception {
        // With only another user's post, filtering must drop the list to zero rows rather than
        // keep the old one.
        post(other, "theirs", "");
        Community screen = openFeed(1);
        filterMine(screen);
        idleUntil(() -> screen.recycler.getChildCount() == 0);
    }

    /**
     * Opens the filter popup, then reads WindowManagerGlobal's private list of window root views
     * by reflection. The last entry is the newest window, taken as the popup, and the first item
     * of its list is clicked.
     */
    private static void filterMine(Community screen) throws Exception {
        screen.findViewById(R.id.filter_community).performClick();
        idle();
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        ListView menu = find(windows.get(windows.size() - 1), ListView.class);
        menu.performItemClick(menu.getChildAt(0), 0, menu.getAdapter().getItemId(0));
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Queries posts by author and blocks until the task completes; callers read the result without
     * checking success.
     */
    private static Task<? extends QuerySnapshot> postsOf(String userid) {
        Task<? extends QuerySnapshot> get = FirebaseFirestore.getInstance().collection("Community").whereEqualTo("userid", userid).get();
        idleUntil(get::isComplete);
        return get;
    }

    @Test
    public void aTextPostIsSaved() {
        Community feed = openFeed(0);
        // The feed is empty; the add button's started intent is used to build the editor screen.
        feed.findViewById(R.id.add_blog_button).performClick();
        Intent open = shadowOf(feed).getNextStartedActivity();
        Addblog screen = Robolectric.buildActivity(Addblog.class, open).setup().get();
        // An empty post is refused with a toast and the submit button stays visible.
        screen.findViewById(R.id.addblog).performClick();
        assertEquals("Please write something first.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.addblog).getVisibility());

        ((EditText) screen.findViewById(R.id.blog_text)).setText("hello");
        screen.findViewById(R.id.addblog).performClick();
        // Waits for the editor to close, then checks the single stored post: like starts at "0",
        // image is empty without a picture, and username is the signed-in name.
        idleUntil(screen::isFinishing);
        assertEquals("Uploaded successfully.", ShadowToast.getTextOfLatestToast());
        DocumentSnapshot saved = postsOf(me).getResult().getDocuments().get(0);
        assertEquals("hello", saved.getString("content"));
        assertEquals("0", saved.getString("like"));
        assertEquals("", saved.getString("image"));
        assertEquals("Max", saved.getString("username"));
    }

    /**
     * Delivers the picture as the ACTION_GET_CONTENT result before typing, then submits and waits
     * for the editor to close.
     */
    private static void postPicture(String text) throws Exception {
        Addblog screen = Robolectric.buildActivity(Addblog.class).setup().get();
        screen.findViewById(R.id.image_add).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        ((EditText) screen.findViewById(R.id.blog_text)).setText(text);
        screen.findViewById(R.id.addblog).performClick();
        idleUntil(screen::isFinishing);
    }

    @Test
    public void aPostWithAPictureUploadsItAndShowsInTheFeed() throws Exception {
        postPicture("look");
        postPicture("again");
        List<DocumentSnapshot> posts = postsOf(me).getResult().getDocuments();
        // Two uploads must get different image names, each starting with the uid, and each must
        // exist under Blog in Storage.
        assertNotEquals(posts.get(0).getString("image"), posts.get(1).getString("image"));
        for (DocumentSnapshot post : posts) {
            assertTrue(post.getString("image").startsWith(me));
            Task<?> stored = FirebaseStorage.getInstance().getReference().child("Blog/").child(post.getString("image")).getDownloadUrl();
            idleUntil(stored::isComplete);
            assertTrue(stored.isSuccessful());
        }

        // A fresh feed must show the picture on its first row once both posts are loaded.
        Community feed = Robolectric.buildActivity(Community.class).setup().get();
        idleUntil(() -> feed.Adapter != null && feed.Adapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, feed.recycler.getChildAt(0).findViewById(R.id.community_image).getVisibility());
    }

    @Test
    public void pullingToRefreshFetchesNewPosts() {
        post(other, "first", "");
        Community screen = openFeed(1);
        post(other, "later", "");
        // SwipeRefreshLayout keeps its listener in the private mListener field; calling onRefresh
        // directly replaces a swipe gesture. The later post was written after the first load, so
        // it must appear through this refresh.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(screen.refresh, "mListener");
        refresh.onRefresh();
        idleUntil(() -> screen.recycler.getChildCount() == 2);
        assertNotNull(row(screen, "later"));
    }

    @Test
    public void iCanDeleteMyPostButNotSomeoneElses() {
        String mine = post(me, "mine", "");
        String theirs = post(other, "theirs", "");
        Community screen = openFeed(2);
        // Another user's delete button answers with a toast.
        row(screen, "theirs").findViewById(R.id.delete_post).performClick();
        assertEquals("You can not delete others' post", ShadowToast.getTextOfLatestToast());

        row(screen, "mine").findViewById(R.id.delete_post).performClick();
        // My post asks for confirmation; the positive button deletes its document, leaves the
        // other post, and the list shrinks to one row.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Post deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(read("Community/" + mine));
        assertNotNull(read("Community/" + theirs));
        idleUntil(() -> screen.recycler.getChildCount() == 1);
        assertNotNull(row(screen, "theirs"));
    }

    @Test
    public void commentingStoresTheCommentAndMailsTheAuthor() {
        // The post belongs to the other user and already has one comment, which the comment screen
        // must list on opening.
        String id = post(other, "theirs", "");
        seed("Community/" + id + "/Comment/c" + UUID.randomUUID(), "userid", other, "username", "Ola", "icon", "",
                "text", "first!", "date", new Date());
        Community feed = openFeed(1);
        row(feed, "theirs").findViewById(R.id.community_comment).performClick();
        // The comment button passes the post id and its author's uid as extras, and the comment
        // screen is built from that intent.
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(id, open.getStringExtra("id"));
        assertEquals(other, open.getStringExtra("userid"));

        Comment screen = Robolectric.buildActivity(Comment.class, open).setup().get();
        idleUntil(() -> screen.recyclerView.getChildCount() == 1);
        TextView shown = screen.recyclerView.getChildAt(0).findViewById(R.id.comment_text);
        assertEquals("first!", shown.getText().toString());

        // Sending an empty message is refused with a toast.
        screen.findViewById(R.id.send_comment).performClick();
        assertEquals("Say something", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.send_comment_message)).setText("nice");
        screen.findViewById(R.id.send_comment).performClick();
        // After sending, the input is cleared, the comment is stored under the post with the
        // signed-in name, and a comment mail goes to the post author's address.
        idleUntil(() -> "Uploaded successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) screen.findViewById(R.id.send_comment_message)).getText().toString());
        Task<? extends QuerySnapshot> comments = FirebaseFirestore.getInstance().collection("Community").document(id)
                .collection("Comment").whereEqualTo("userid", me).get();
        idleUntil(comments::isComplete);
        assertEquals("nice", comments.getResult().getDocuments().get(0).getString("text"));
        assertEquals("Max", comments.getResult().getDocuments().get(0).getString("username"));
        idleUntil(() -> MailServer.outbox().contains(new MailServer.Mail("comment", otherEmail)));
    }

    @Test
    public void commentingOnMyOwnPostSendsNoMail() {
        String myEmail = newEmail("max");
        // Gives me an e-mail here so a mail to myself would be detectable in the outbox.
        seed("Users/" + me, "id", me, "name", "Max", "email", myEmail);
        String id = post(me, "mine", "");
        Comment screen = Robolectric.buildActivity(Comment.class,
                new Intent().putExtra("id", id).putExtra("userid", me)).setup().get();
        ((EditText) screen.findViewById(R.id.send_comment_message)).setText("me again");
        screen.findViewById(R.id.send_comment).performClick();
        idleUntil(() -> "Uploaded successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // An absent mail can only be shown after some time, so the looper runs for one second of
        // wall time before the outbox is checked.
        long end = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertFalse(MailServer.outbox().contains(new MailServer.Mail("comment", myEmail)));
    }

    @Test
    public void sharingAPostOffersItsTextToOtherApps() {
        post(me, "worth sharing", "");
        Community feed = openFeed(1);
        row(feed, "worth sharing").findViewById(R.id.community_share).performClick();
        // Sharing goes through a chooser wrapping a plain-text send whose text starts with the
        // post content and ends with this app's store id.
        Intent chooser = shadowOf(feed).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("worth sharing"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.alnevo.promotionapp"));
    }

    @Test
    public void aPictureOpensFullSize() throws Exception {
        String name = imagePost(other, "pic");
        Community feed = openFeed(1);
        row(feed, "pic").findViewById(R.id.community_image).performClick();
        // The picture tap passes a url extra pointing into Blog; the full-size screen must build
        // from it and stay open.
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertTrue(open.getStringExtra("url").contains("/Blog/"));
        OriginPic screen = Robolectric.buildActivity(OriginPic.class, open).setup().get();
        assertNotNull(screen.findViewById(R.id.picture));
        assertTrue(!screen.isFinishing());
    }
}
