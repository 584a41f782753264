package app.ui.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of the first screenshot's download URL in RejectImageTask; outer is the task,
 * whose reject screen receives the images. ScreenImageLoadListener loads the second one.
 */
public abstract class ScreenImageLoader<TResult> implements OnSuccessListener<Uri> {
    public final RejectImageTask outer;

    public ScreenImageLoader(RejectImageTask outer) {
        this.outer = outer;
    }
}
