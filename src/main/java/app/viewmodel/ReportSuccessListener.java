package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

public final class ReportSuccessListener<TResult> implements i.h.b.a.l.f_2 {
    public final AppViewModel viewModel;

    public ReportSuccessListener(AppViewModel vm) {
        viewModel = vm;
    }

    @Override
    public void a(Object result) {
        Toast.makeText(viewModel.context, R.string.report_success, Toast.LENGTH_LONG).show();
    }

}
