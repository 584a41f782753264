package app.viewmodel;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFailureLogger implements i.h.b.a.l.e {
    public static final ReviewFailureLogger INSTANCE = new ReviewFailureLogger();

    @Override
    public final void a(Exception exception) {
        if (exception == null) {
            Intrinsics.checkNotNullParameter(exception, "it");
            throw null;
        }
        Log.d("wrong", exception.toString());
    }
}
