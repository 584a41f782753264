/*
 * Failure listener for AppListViewModel work that shows a short toast with the exception text
 * through the ViewModel's application context.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ToastErrorListener implements OnFailureListener {
    public final AppListViewModel viewModel;

    @Override
    public final void onFailure(Exception exception) {
        if (exception == null) {
            Intrinsics.checkNotNullParameter(exception, "it");
            throw null;
        } else {
            // toString() gives the exception's class name followed by its message, when it has
            // one.
            Toast.makeText(viewModel.context, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public ToastErrorListener(AppListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
