/*
 * When the Community document is written, shows upload_success and finishes the Addblog activity
 * reached through the owning AddblogSubmitListener.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AddblogUploadSuccessListener implements OnSuccessListener<Void> {
    @Override
    public void onSuccess(Void result) {
        Toast.makeText(this.owner.addblog, R.string.upload_success, Toast.LENGTH_LONG).show();
        this.owner.addblog.finish();
    }

    public final AddblogSubmitListener owner;

    public AddblogUploadSuccessListener(AddblogSubmitListener owner) {
        this.owner = owner;
    }
}
