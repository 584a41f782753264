/*
 * Shared stateless listener that reads the "email" string from a user snapshot and, when it is
 * present, queues an auto-approve request for that address through EmailSendClient.emailService,
 * then logs it.
 */
package app.viewmodel;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.AutoApproveResponseLogger;
import app.model.EmailSendClient;

import kotlin.jvm.internal.Intrinsics;

public final class AutoApproveEmailListener implements OnSuccessListener<DocumentSnapshot> {
    public static final AutoApproveEmailListener instance = new AutoApproveEmailListener();

    @Override
    public void onSuccess(DocumentSnapshot snap) {
        // A missing email field leaves the listener doing nothing.
        if (snap.get("email", String.class) != null) {
            String email = snap.get("email", String.class);
            if (email == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                EmailSendClient.emailService.autoApprove(email).enqueue(new AutoApproveResponseLogger());
                Log.d("do", email);
            }
        }
    }
}
