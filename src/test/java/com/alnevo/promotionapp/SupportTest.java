/*
 * Tests the support screen. A signed-in user types a problem, taps submit and confirms the dialog;
 * the screen then finishes, a thank-you toast follows, and one document with the problem text is
 * stored in Problems under the user's id. An empty description instead gets a warning toast, the
 * screen stays open and nothing is stored. problemsOf queries the store for the user's documents.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.alnevo.promotionapp.ui.View.Support;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J45 report a problem to support. */
public class SupportTest extends AppTest {
    /**
     * Builds the query for Problems documents whose id field equals uid. getResult on an
     * unfinished task throws, so the task's completion check is handed to idleUntil before
     * returning.
     */
    private static Task<? extends QuerySnapshot> problemsOf(String uid) {
        Task<? extends QuerySnapshot> get = FirebaseFirestore.getInstance().collection("Problems").whereEqualTo("id", uid).get();
        idleUntil(get::isComplete);
        return get;
    }

    @Test
    public void aProblemIsSentToSupport() {
        String uid = signIn(newEmail("sue"), "Sue");
        Support screen = Robolectric.buildActivity(Support.class).setup().get();
        ((EditText) screen.findViewById(R.id.problem)).setText("bug");
        screen.findViewById(R.id.submit_problem).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Unlike the finishing check just above, the toast is checked through idleUntil, since it
        // can appear after later main-thread work.
        idleUntil(() -> "Thank you, your problem has been sent.".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one document, so a duplicate write fails here; each problemsOf call runs a fresh
        // query.
        assertEquals(1, problemsOf(uid).getResult().size());
        assertEquals("bug", problemsOf(uid).getResult().getDocuments().get(0).getString("problem"));
    }

    @Test
    public void anEmptyProblemIsRefused() {
        String uid = signIn(newEmail("sam"), "Sam");
        Support screen = Robolectric.buildActivity(Support.class).setup().get();
        screen.findViewById(R.id.submit_problem).performClick();
        idle();
        assertEquals("Please describe your problem.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // No document for this uid shows that the refusal comes before any write.
        assertEquals(0, problemsOf(uid).getResult().size());
    }
}
