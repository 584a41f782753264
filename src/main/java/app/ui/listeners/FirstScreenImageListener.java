package app.ui.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of the first screenshot's download URL in RejectImageTask; task is its owner,
 * whose reject screen receives the images. ScreenImageLoadListener loads the second one.
 */
public abstract class FirstScreenImageListener implements OnSuccessListener<Uri> {
    public final RejectImageTask task;

    public FirstScreenImageListener(RejectImageTask task) {
        this.task = task;
    }
}
