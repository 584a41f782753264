/*
 * Opens the Job tab with review documents seeded under the signed-in user and checks the dots
 * beside the received and sent review rows. A pending document in a collection shows that
 * collection's dot. Clicking a row hides its dot and opens the matching review screen. A received
 * review with status reject shows no dot.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.alnevo.promotionapp.ui.View.Got_review;
import com.alnevo.promotionapp.ui.View.Sent_review;
import org.junit.Test;

/** B2 the Job tab's dots for pending received reviews and sent reviews. */
public class JobFragmentTest extends ShellTest {
    /**
     * Returns the visibility constant of the view with this id in the main activity.
     */
    private int dot(int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void dotsShowReviewsWaitingAndHideWhenTheRowIsOpened() {
        String me = signInWithProfile("Joy", "0", "0");
        seed("Users/" + me + "/Got Review/r1", "from user", "someone", "appid", "com.example.x", "status", "pending");
        seed("Users/" + me + "/Sent Review/com.example.y", "to user", "someone", "appid", "com.example.y", "status", "pending");
        openApp();
        tab(R.id.navigation_job);
        // Waits for both dots because the review documents are read asynchronously after the tab
        // opens.
        idleUntil(() -> dot(R.id.got_review_dot) == View.VISIBLE && dot(R.id.sent_review_dot) == View.VISIBLE);

        // The dot must be gone right after the click, with no idle in between.
        main.findViewById(R.id.got_review).performClick();
        assertEquals(View.GONE, dot(R.id.got_review_dot));
        assertEquals(Got_review.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.sent_review).performClick();
        assertEquals(View.GONE, dot(R.id.sent_review_dot));
        assertEquals(Sent_review.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRejectedReviewShowsNoDot() {
        String me = signInWithProfile("Rex", "0", "0");
        seed("Users/" + me + "/Got Review/r1", "from user", "someone", "appid", "com.example.x", "status", "reject");
        seed("Users/" + me + "/Sent Review/com.example.y", "to user", "someone", "appid", "com.example.y", "status", "pending");
        openApp();
        tab(R.id.navigation_job);
        // Waiting on the sent dot first proves the data has loaded, so the GONE check below is not
        // just the state before loading.
        idleUntil(() -> dot(R.id.sent_review_dot) == View.VISIBLE);
        assertEquals(View.GONE, dot(R.id.got_review_dot));
    }
}
