/*
 * Shared stateless listener that reads "email" from a user snapshot. When an address is present,
 * it enqueues a low-balance message through EmailSendClient.emailService, with
 * LowBalanceResponseLogger as the callback, and then logs the address.
 */
package app.viewmodel;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.EmailSendClient;
import app.model.LowBalanceResponseLogger;

import kotlin.jvm.internal.Intrinsics;

public final class LowBalanceEmailListener implements OnSuccessListener<DocumentSnapshot> {
    public static final LowBalanceEmailListener INSTANCE = new LowBalanceEmailListener();

    @Override
    public final void onSuccess(DocumentSnapshot snap) {
        // A document without an email field is ignored, so no message is queued.
        if (snap.get("email", String.class) != null) {
            String targetEmail = snap.get("email", String.class);
            if (targetEmail == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                EmailSendClient.emailService.lowBalance(targetEmail)
                        .enqueue(new LowBalanceResponseLogger());
                Log.d("do", targetEmail);
            }
        }
    }
}
