/*
 * Failure listener that reports a failed task by showing the no_connect toast with the
 * ReviewsViewModel's application context.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoConnectErrorHandler implements OnFailureListener {
    public final /* synthetic */ ReviewsViewModel parent;

    @Override // OnFailureListener
    public final void onFailure(Exception exc) {
        // A null exception throws instead of showing the toast.
        if (exc != null) {
            Toast.makeText(this.parent.context, R.string.no_connect, Toast.LENGTH_LONG).show();
        } else {
            Intrinsics.checkNotNullParameter(exc, "it");
            throw null;
        }
    }

    public NoConnectErrorHandler(ReviewsViewModel reviewsViewModel) {
        this.parent = reviewsViewModel;
    }
}
