/*
 * Drives the points-purchase screen against Firestore and Firebase Storage. Choosing an amount and
 * tapping pay must open a browser link for that amount, write one Payment document for the user
 * and show the upload button. A receipt picked through that button must then be stored for the
 * user. Both halves run in order on one screen instance.
 */
package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import com.alnevo.promotionapp.ui.View.BuyPoints;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.io.FilesKt;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J16 buy points: the PayPal page, the Payment document and the uploaded proof. */
public class BuyPointsTest extends AppTest {
    @Test
    public void payingOpensPayPalAndTheProofIsUploaded() throws Exception {
        String email = newEmail("kim");
        String uid = signIn(email, "Kim");
        BuyPoints screen = Robolectric.buildActivity(BuyPoints.class).setup().get();
        View upload = screen.findViewById(R.id.upload_payment);
        ((Spinner) screen.findViewById(R.id.point_type)).setSelection(2);
        // Selects the third spinner entry; the link and the stored amount below both expect 50 for
        // it.
        idle();

        screen.findViewById(R.id.paypal).performClick();
        Intent paypal = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, paypal.getAction());
        assertEquals("http://www.paypal.me/examplepayee/50", paypal.getDataString());
        assertEquals(View.VISIBLE, upload.getVisibility());
        Task<? extends QuerySnapshot> payments = FirebaseFirestore.getInstance().collection("Payment").whereEqualTo("userid", uid).get();
        // Exactly one match shows the tap wrote a single Payment record for this uid, with the
        // amount as a string and the signed-in e-mail.
        idleUntil(payments::isComplete);
        assertEquals(1, payments.getResult().size());
        DocumentSnapshot payment = payments.getResult().getDocuments().get(0);
        assertEquals("50", payment.get("pay amount", String.class));
        assertEquals(email, payment.get("email", String.class));

        // The proof holds known text so the stored object can be read back and compared at the
        // end.
        File proof = File.createTempFile("proof", ".png");
        Files.write(proof.toPath(), "receipt".getBytes(StandardCharsets.UTF_8));
        upload.performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1234, gallery.requestCode);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        // The screen closes as soon as the pick is delivered, while the upload finishes later, so
        // the toast is awaited rather than checked at once.
        assertTrue(screen.isFinishing());
        idleUntil(() -> screen.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast()));
        // The object name joins the prefix, the uid and the string form of the server-timestamp
        // sentinel; the download URL's path is then read as a file to compare content.
        Task<Uri> stored = FirebaseStorage.getInstance().getReference()
                .child("payment" + uid + FieldValue.serverTimestamp()).getDownloadUrl();
        idleUntil(stored::isComplete);
        assertEquals("receipt", FilesKt.readText(new File(stored.getResult().getPath()), StandardCharsets.UTF_8));
    }
}
