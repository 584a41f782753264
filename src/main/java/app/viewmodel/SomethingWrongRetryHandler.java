package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class SomethingWrongRetryHandler implements i.h.b.a.l.e {
    public final /* synthetic */ MyVideosViewModel viewModel;

    @Override // i.h.b.a.l.e
    public final void a(Exception exc) {
        if (exc != null) {
            Toast.makeText(this.viewModel.context, R.string.something_wrong, 1).show();
        } else {
            Intrinsics.checkNotNullParameter(exc, "it");
            throw null;
        }
    }

    public SomethingWrongRetryHandler(MyVideosViewModel myVideosViewModel) {
        this.viewModel = myVideosViewModel;
    }
}
