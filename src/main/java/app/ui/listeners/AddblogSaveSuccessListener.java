/*
 * On a successful save, shows the upload_success toast and finishes the Addblog screen, taking the
 * user back from it.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Addblog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AddblogSaveSuccessListener implements OnSuccessListener<Void> {
    @Override
    public void onSuccess(Void result) {
        Toast.makeText(this.addblog, R.string.upload_success, Toast.LENGTH_LONG).show();
        this.addblog.finish();
    }

    public final Addblog addblog;

    public AddblogSaveSuccessListener(Addblog addblog) {
        this.addblog = addblog;
    }
}
