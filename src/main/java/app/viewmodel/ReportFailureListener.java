package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;

public final class ReportFailureListener implements OnFailureListener {
    public final AppViewModel viewModel;

    public ReportFailureListener(AppViewModel appViewModel) {
        viewModel = appViewModel;
    }
    @Override
    public final void onFailure(Exception exception) {
        if (exception == null) {
            l.q.c.g_2.a("it");
            throw null;
        }
        Toast.makeText(viewModel.context, R.string.report_fail, 1).show();
    }
}
