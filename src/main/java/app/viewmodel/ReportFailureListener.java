package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReportFailureListener implements i.h.b.a.l.e{
    public final AppViewModel viewModel;

    public ReportFailureListener(AppViewModel appViewModel) {
        viewModel = appViewModel;
    }
    @Override
    public final void a(Exception exception) {
        if (exception == null) {
            Intrinsics.checkNotNullParameter(exception, "it");
            throw null;
        }
        Toast.makeText(viewModel.context, R.string.report_fail, 1).show();
    }
}
