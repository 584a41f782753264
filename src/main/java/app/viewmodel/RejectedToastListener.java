/*
 * Success listener that shows a long toast with the app_rejected string resource once a write
 * completes.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RejectedToastListener implements OnSuccessListener<Void> {
    public final DetailViewModel viewModel;

    @Override
    public void onSuccess(Void value) {
        // The Void result carries nothing, so the toast is its only effect.
        Toast.makeText(viewModel.context, R.string.app_rejected, Toast.LENGTH_LONG).show();
    }

    public RejectedToastListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
