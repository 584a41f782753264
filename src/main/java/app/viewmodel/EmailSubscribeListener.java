package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.DumpResponseLogger;
import app.model.EmailSendClient;

public final class EmailSubscribeListener<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public static final EmailSubscribeListener INSTANCE = new EmailSubscribeListener<>();

    @Override // OnSuccessListener
    public void onSuccess(DocumentSnapshot documentSnapshot) {
        if (documentSnapshot.get("email", String.class) != null) {
            String email = documentSnapshot.get("email", String.class);
            if (email != null) {
                EmailSendClient emailSendClient = EmailSendClient.INSTANCE;
                EmailSendClient.emailService.review(email).a(new DumpResponseLogger());
            } else {
                l.q.c.g_2.a();
                throw null;
            }
        }
    }
}
