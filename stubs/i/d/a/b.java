// Stand-in for com.bumptech.glide.Glide under its obfuscated name: a(activity) and c(context) are with(..); hands on to the real Glide.
package i.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class b {
    private b() {
    }

    public static RequestManagerWrapper a(FragmentActivity activity) {
        return new RequestManagerWrapper(Glide.with(activity));
    }

    public static RequestManagerWrapper c(Context context) {
        return new RequestManagerWrapper(Glide.with(context));
    }

    // com.bumptech.glide.RequestManager as the code calls it (its obfuscated name is never written): a(model) is load(model).
    public static final class RequestManagerWrapper {
        public final RequestManager requestManager;

        RequestManagerWrapper(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        public i_2<Drawable> a(Object model) {
            return new i_2<>(this.requestManager.load(model));
        }
    }
}
