/*
 * Checks the dashboard listing the signed-in user's own apps, its buttons and the keyword rank
 * screen opened from a row. Apps are seeded under the user's My Apps. Rows are found by waiting
 * until one shows the app id. The rank screen is driven through its search button, and the test
 * waits for the button to reappear before reading the result.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alnevo.promotionapp.ui.View.Dashboard;
import com.alnevo.promotionapp.ui.View.Got_review;
import com.alnevo.promotionapp.ui.View.Sent_review;
import com.alnevo.promotionapp.ui.View.keyword_rank;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J24 my dashboard, J25 open the store page from it, J26 the keyword rank of my app. */
public class DashboardTest extends AppTest {
    private static final String NOT_FOUND = "Not found your app from this keyword , switch a keyword or try again .";

    /**
     * Seeds one app under the user's My Apps with its title set to the app id, its count stored
     * under "get " plus the tag, and an active status.
     */
    private static void myApp(String uid, String appId, String tag, String count, String keyword) {
        seed("Users/" + uid + "/My Apps/" + appId, "appid", appId, "app title", appId, "app icon",
                "https://img.example/icons/x.png", "tag", tag, "get " + tag, count, "keyword", keyword, "status", true);
    }

    private static Dashboard start() {
        Dashboard screen = Robolectric.buildActivity(Dashboard.class).setup().get();
        return screen;
    }

    /** The row showing this app id, once the list has it. */
    private static View row(Dashboard screen, String appId) {
        // A one-element array lets the lambda record the match; the wait ends once any attached
        // row shows the id, and the last matching row wins.
        View[] found = new View[1];
        idleUntil(() -> {
            RecyclerView list = screen.recycler;
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (appId.equals(((TextView) child.findViewById(R.id.dashboard_id)).getText().toString())) found[0] = child;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theDashboardShowsInstallsAndReviewsPerApp() {
        String uid = signIn(newEmail("dash"), "Dash");
        myApp(uid, "com.example.sudokumaster", "install", "3", "");
        myApp(uid, "com.example.wordgarden", "review", "2", "word");
        Dashboard screen = start();
        View install = row(screen, "com.example.sudokumaster");
        View review = row(screen, "com.example.wordgarden");
        // Two rows and a hidden progress view show loading finished; counts are labelled by tag, 3
        // installs and 2 reviews.
        assertEquals(2, screen.recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.load.getVisibility());
        assertEquals("Installs received: 3", text(install, R.id.app_report));
        assertEquals("Reviews received: 2", text(review, R.id.app_report));
        assertEquals("word", text(review, R.id.dashboard_keyword_content));

        // Each header button starts its own screen, and cancel closes the dashboard.
        screen.findViewById(R.id.dash_sent_review).performClick();
        assertEquals(Sent_review.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.dash_got_review).performClick();
        assertEquals(Got_review.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.cancel_dashboard).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoAppTheDashboardSaysSo() {
        signIn(newEmail("empty"), "Empty");
        start();
        // With no apps seeded, the screen reports it in a toast, awaited because the query is
        // asynchronous.
        idleUntil(() -> "You don't have any app , please add your app first ".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRowOpensTheAppsStorePage() {
        String uid = signIn(newEmail("link"), "Link");
        myApp(uid, "com.example.notepad", "install", "0", "");
        Dashboard screen = start();
        row(screen, "com.example.notepad").findViewById(R.id.open_link).performClick();
        // The row's link button opens the store details page for that app id through ACTION_VIEW.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notepad", view.getDataString());
    }

    /**
     * Seeds one app, opens its rank screen from the dashboard row, and checks that the intent
     * targets keyword_rank and the app id is shown.
     */
    private static keyword_rank rankScreen(String uid) {
        myApp(uid, "com.example.jigsawhd", "install", "0", "");
        Dashboard dashboard = start();
        row(dashboard, "com.example.jigsawhd").findViewById(R.id.open_keyword).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(keyword_rank.class.getName(), open.getComponent().getClassName());
        keyword_rank screen = Robolectric.buildActivity(keyword_rank.class, open).setup().get();
        assertEquals("com.example.jigsawhd", screen.appNameText.getText().toString());
        return screen;
    }

    /**
     * The click hides the button and shows the searching text synchronously; the result is read
     * once the button is visible again.
     */
    private static String rank(keyword_rank screen, String keyword) {
        screen.keywordEdit.setText(keyword);
        screen.searchLayout.performClick();
        assertEquals(View.GONE, screen.searchLayout.getVisibility());
        assertEquals("Searching Keyword...", screen.resultText.getText().toString());
        idleUntil(() -> screen.searchLayout.getVisibility() == View.VISIBLE);
        return screen.resultText.getText().toString();
    }

    @Test
    public void theKeywordRankOfMyAppIsShown() {
        keyword_rank screen = rankScreen(signIn(newEmail("rank"), "Rank"));
        assertEquals("Rank : 3", rank(screen, "puzzle"));
        assertEquals("Keyword found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKeywordThatMissesMyAppIsNotFound() {
        keyword_rank screen = rankScreen(signIn(newEmail("miss"), "Miss"));
        // Two misses in a row check that the screen can search again after a not-found answer.
        assertEquals(NOT_FOUND, rank(screen, "fitness"));
        assertEquals(NOT_FOUND, rank(screen, "zzzz"));
    }
}
