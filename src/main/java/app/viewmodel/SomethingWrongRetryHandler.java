/*
 * Failure listener for the Youtube link query in MyVideosViewModel.deleteVideo(..); it shows the
 * something_wrong toast once and does nothing else.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class SomethingWrongRetryHandler implements OnFailureListener {
    public final /* synthetic */ MyVideosViewModel viewModel;

    @Override // OnFailureListener
    public final void onFailure(Exception exc) {
        // A null exception throws instead of showing the toast.
        if (exc != null) {
            Toast.makeText(this.viewModel.context, R.string.something_wrong, Toast.LENGTH_LONG).show();
        } else {
            Intrinsics.checkNotNullParameter(exc, "it");
            throw null;
        }
    }

    public SomethingWrongRetryHandler(MyVideosViewModel myVideosViewModel) {
        this.viewModel = myVideosViewModel;
    }
}
