/*
 * On a failed Addblog task, makes the submit button visible again and shows the no_connect toast,
 * so the user can retry.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Addblog;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class AddblogSubmitFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        // The exception must be non-null, but its contents are not used for the message.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        // The submit button must already be bound; otherwise an
        // UninitializedPropertyAccessException is thrown and no toast appears.
        Button button = this.addblog.submit;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submit");
            throw null;
        }
        button.setVisibility(View.VISIBLE);
        Toast.makeText(this.addblog, R.string.no_connect, Toast.LENGTH_LONG).show();
    }

    public final Addblog addblog;

    public AddblogSubmitFailureListener(Addblog addblog) {
        this.addblog = addblog;
    }
}
