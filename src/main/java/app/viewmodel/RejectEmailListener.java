package app.viewmodel;

import android.util.Log;

import app.model.EmailSendClient;
import app.model.RejectResponseLogger;

import kotlin.jvm.internal.Intrinsics;

public final class RejectEmailListener<TResult> implements i.h.b.a.l.f_2 {
    public static final RejectEmailListener INSTANCE = new RejectEmailListener();

    @Override
    public final void a(Object value) {
        i.h.d.p.h_2 snap = (i.h.d.p.h_2) value;
        if (snap.a("email", String.class) != null) {
            String targetEmail = snap.a("email", String.class);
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
