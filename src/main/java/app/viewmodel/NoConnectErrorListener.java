/*
 * Failure listener for DetailViewModel requests that shows a long toast with the no_connect string
 * resource. The exception's own text is never shown.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoConnectErrorListener implements OnFailureListener {
    public final DetailViewModel viewModel;

    @Override
    public final void onFailure(Exception exception) {
        if (exception == null) {
            Intrinsics.checkNotNullParameter(exception, "it");
            throw null;
        } else {
            // Every failure gives the same message, whatever the exception held.
            Toast.makeText(viewModel.context, R.string.no_connect, Toast.LENGTH_LONG).show();
        }
    }

    public NoConnectErrorListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
