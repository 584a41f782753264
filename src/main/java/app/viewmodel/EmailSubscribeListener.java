package app.viewmodel;

import app.model.ReviewResponseLogger;
import app.model.EmailSendClient;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSubscribeListener<TResult> implements i.h.b.a.l.f_2 {
    public static final EmailSubscribeListener INSTANCE = new EmailSubscribeListener<>();

    @Override // i.h.b.a.l.f_2
    public void a(Object obj) {
        i.h.d.p.h_2 documentSnapshot = (i.h.d.p.h_2) obj;
        if (documentSnapshot.a("email", String.class) != null) {
            String email = documentSnapshot.a("email", String.class);
            if (email != null) {
                EmailSendClient emailSendClient = EmailSendClient.INSTANCE;
                EmailSendClient.emailService.review(email).enqueue(new ReviewResponseLogger());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
