package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenImageLoadListener<TResult> implements OnSuccessListener<Uri> {
    @Override
    public void onSuccess(Uri uri) {
        i.d.a.i_2<Drawable> request = i.d.a.b.c(this.loader.outer.reject.getApplicationContext()).a(uri);
        ImageView imageView = this.loader.outer.reject.screen2View;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen2");
            throw null;
        }
        request.a(imageView);
    }

    public final ScreenImageLoader loader;

    public ScreenImageLoadListener(ScreenImageLoader loader) {
        this.loader = loader;
    }
}
