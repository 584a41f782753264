package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoConnectErrorHandler implements i.h.b.a.l.e {
    public final /* synthetic */ ReviewsViewModel parent;

    @Override // i.h.b.a.l.e
    public final void a(Exception exc) {
        if (exc != null) {
            Toast.makeText(this.parent.context, R.string.no_connect, 1).show();
        } else {
            Intrinsics.checkNotNullParameter(exc, "it");
            throw null;
        }
    }

    public NoConnectErrorHandler(ReviewsViewModel reviewsViewModel) {
        this.parent = reviewsViewModel;
    }
}
