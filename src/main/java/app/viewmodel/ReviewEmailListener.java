package app.viewmodel;

import android.util.Log;

import app.model.EmailSendClient;
import app.model.ApproveResponseLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewEmailListener<TResult> implements i.h.b.a.l.f_2 {
    public static final ReviewEmailListener INSTANCE = new ReviewEmailListener();

    @Override
    public final void a(Object value) {
        i.h.d.p.h_2 snap = (i.h.d.p.h_2) value;
        if (snap.a("email", String.class) != null) {
            String targetEmail = snap.a("email", String.class);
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
