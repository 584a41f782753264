// Stand-in for com.bumptech.glide.RequestBuilder under its obfuscated name: a(view) is into(view); hands on to the real builder.
package i.d.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

public final class i_2<T> {
    public final RequestBuilder<T> requestBuilder;

    public i_2(RequestBuilder<T> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public ViewTarget<ImageView, T> a(ImageView view) {
        return this.requestBuilder.into(view);
    }
}
