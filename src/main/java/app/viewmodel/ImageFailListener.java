/*
 * Shows the image_fail string resource as a long toast, using the detail view model's context,
 * whenever an image task fails; the exception is ignored.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;

public final class ImageFailListener implements OnFailureListener {
    public final DetailViewModel viewModel;

    @Override
    public final void onFailure(Exception it) {
        Toast.makeText(viewModel.context, R.string.image_fail, Toast.LENGTH_LONG).show();
    }

    public ImageFailListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
