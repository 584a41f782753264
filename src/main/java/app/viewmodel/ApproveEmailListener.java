/*
 * Handles a fetched user document by sending an approval email to the address in its "email" field
 * through the shared email service, with ApproveResponseLogger handling the asynchronous response.
 * Callers share the stateless INSTANCE.
 */
package app.viewmodel;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.EmailSendClient;
import app.model.ApproveResponseLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ApproveEmailListener implements OnSuccessListener<DocumentSnapshot> {
    public static final ApproveEmailListener INSTANCE = new ApproveEmailListener();

    @Override
    public final void onSuccess(DocumentSnapshot snap) {
        // Documents with no email field are skipped without sending or logging anything.
        if (snap.get("email", String.class) != null) {
            String targetEmail = snap.get("email", String.class);
            if (targetEmail == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                EmailSendClient.emailService.approve(targetEmail)
                       .enqueue(new ApproveResponseLogger());
                Log.d("do", targetEmail);
            }
        }
    }
}
