/*
 * Success listener for a report task: it shows R.string.report_success as a long toast through the
 * AppViewModel's context and ignores the Void result.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ReportSuccessListener implements OnSuccessListener<Void> {
    public final AppViewModel viewModel;

    public ReportSuccessListener(AppViewModel vm) {
        viewModel = vm;
    }

    @Override
    public void onSuccess(Void result) {
        Toast.makeText(viewModel.context, R.string.report_success, Toast.LENGTH_LONG).show();
    }

}
