package app.viewmodel;

import android.util.Log;

public final class ReviewFailureLogger implements i.h.b.a.l.e {
    public static final ReviewFailureLogger INSTANCE = new ReviewFailureLogger();

    @Override
    public final void a(Exception exception) {
        if (exception == null) {
            l.q.c.g_2.a("it");
            throw null;
        }
        Log.d("wrong", exception.toString());
    }
}
