package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure toast of the approve action. Kind 0: the reviewer's "Sent Review" entry could not be
 * deleted; kind 1: the app's "My Apps" entry could not be read or counted.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;
    public final DetailViewModel viewModel;

    public FailureListener(int kind, DetailViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (kind == 0) {
            Toast.makeText(viewModel.context, R.string.no_connect, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(viewModel.context, R.string.something_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
