/*
 * Handles a fetched user document by sending a rejection email to the address in its "email"
 * field, logging that address, with RejectResponseLogger handling the response. Callers share the
 * stateless INSTANCE.
 */
package app.viewmodel;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.EmailSendClient;
import app.model.RejectResponseLogger;

import kotlin.jvm.internal.Intrinsics;

public final class RejectEmailListener implements OnSuccessListener<DocumentSnapshot> {
    public static final RejectEmailListener INSTANCE = new RejectEmailListener();

    @Override
    public final void onSuccess(DocumentSnapshot snap) {
        // Documents with no email field are ignored; when one exists, the request is enqueued and
        // does not block.
        if (snap.get("email", String.class) != null) {
            String targetEmail = snap.get("email", String.class);
            if (targetEmail != null) {
                EmailSendClient.emailService.reject(targetEmail)
                        .enqueue(new RejectResponseLogger());
                Log.d("do", targetEmail);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
