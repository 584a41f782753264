package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import l.q.c.g_2;

public final class ScreenImageLoadListener<TResult> implements i.h.b.a.l.f_2 {
    @Override
    public void a(Object o) {
        Uri uri = (Uri)o;
        RequestBuilder<Drawable> request = Glide.with(this.loader.outer.reject.getApplicationContext()).load(uri);
        ImageView imageView = this.loader.outer.reject.screen2View;
        if (imageView == null) {
            g_2.b("screen2");
            throw null;
        }
        request.into(imageView);
    }

    public final ScreenImageLoader loader;

    public ScreenImageLoadListener(ScreenImageLoader loader) {
        this.loader = loader;
    }
}
