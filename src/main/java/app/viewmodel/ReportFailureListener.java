/*
 * Firestore task failure listener that shows R.string.report_fail as a long toast through the
 * AppViewModel's context; the exception is only null-checked and is never shown.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ReportFailureListener implements OnFailureListener {
    public final AppViewModel viewModel;

    public ReportFailureListener(AppViewModel appViewModel) {
        viewModel = appViewModel;
    }
    @Override
    public final void onFailure(Exception exception) {
        if (exception == null) {
            Intrinsics.checkNotNullParameter(exception, "it");
            throw null;
        }
        Toast.makeText(viewModel.context, R.string.report_fail, Toast.LENGTH_LONG).show();
    }
}
