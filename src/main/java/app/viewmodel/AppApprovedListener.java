package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Toast once the approved review is removed from the reviewer's "Sent Review"; the reject
 * twin is RejectedToastListener.
 */
public final class AppApprovedListener implements OnSuccessListener<Void> {
    public final DetailViewModel viewModel;

    public AppApprovedListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Void unused) {
        Toast.makeText(viewModel.context, "Review approved", Toast.LENGTH_LONG).show();
    }
}
