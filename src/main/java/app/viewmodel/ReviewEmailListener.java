/*
 * Handles a fetched user document by sending a review email to the address in its "email" field
 * through the shared email service, with ReviewResponseLogger handling the response. Unlike the
 * approve and reject listeners, it writes no log line.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.ReviewResponseLogger;
import app.model.EmailSendClient;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewEmailListener implements OnSuccessListener<DocumentSnapshot> {
    public static final ReviewEmailListener INSTANCE = new ReviewEmailListener();

    @Override // OnSuccessListener
    public void onSuccess(DocumentSnapshot documentSnapshot) {
        // If the email field is missing, no request is sent.
        if (documentSnapshot.get("email", String.class) != null) {
            String email = documentSnapshot.get("email", String.class);
            if (email != null) {
                EmailSendClient.emailService.review(email).enqueue(new ReviewResponseLogger());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
