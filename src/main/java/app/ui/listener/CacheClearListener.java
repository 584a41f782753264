/*
 * Handles a dialog button press by deleting the hosting activity's cache directory through the
 * fragment, then signing the user out of FirebaseAuth and finishing the activity. A failed
 * deletion is only logged, so sign-out and finish still run after it.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.alnevo.promotionapp.ui.View.Fragment.SettingFragment;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CacheClearListener implements DialogInterface.OnClickListener {
    public final SettingFragment fragment;

    public CacheClearListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Activity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            File cache = activity.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cache, "cache");
            // Any exception raised while getting the activity or deleting the cache is logged
            // under the tag cache and not rethrown.
            this.fragment.deleteRecursive(cache);
        } catch (Exception exception) {
            Log.d("cache", exception.toString());
        }
        FirebaseAuth.getInstance().signOut();
        this.fragment.requireActivity().finish();
    }
}
