/*
 * Runs once the download Uri of the second screenshot resolves, loading it with Glide into
 * screen2View. The target belongs to the reject activity, reached through firstListener.task.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenImageLoadListener implements OnSuccessListener<Uri> {
    @Override
    public void onSuccess(Uri uri) {
        // Using the application context ties the Glide request to the app rather than to the
        // activity's lifecycle.
        RequestBuilder<Drawable> request = Glide.with(this.firstListener.task.reject.getApplicationContext()).load(uri);
        ImageView imageView = this.firstListener.task.reject.screen2View;
        // screen2View must already be bound; otherwise an UninitializedPropertyAccessException is
        // thrown and nothing is loaded.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen2");
            throw null;
        }
        request.into(imageView);
    }

    public final FirstScreenImageListener firstListener;

    public ScreenImageLoadListener(FirstScreenImageListener firstListener) {
        this.firstListener = firstListener;
    }
}
