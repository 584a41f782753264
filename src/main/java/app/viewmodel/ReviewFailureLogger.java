/*
 * Stateless failure listener, attached to the first review image upload, that logs the exception
 * text at debug level under the tag "wrong".
 */
package app.viewmodel;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReviewFailureLogger implements OnFailureListener {
    /**
     * One shared instance is enough because no state is kept.
     */
    public static final ReviewFailureLogger INSTANCE = new ReviewFailureLogger();

    @Override
    public final void onFailure(Exception exception) {
        if (exception == null) {
            Intrinsics.checkNotNullParameter(exception, "it");
            throw null;
        }
        Log.d("wrong", exception.toString());
    }
}
