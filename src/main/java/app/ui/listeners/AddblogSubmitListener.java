/*
 * Runs after a storage upload succeeds. It writes the post map to a new auto-id document in the
 * Community collection and attaches AddblogUploadSuccessListener and AddblogUploadFailureListener,
 * which reach the activity through this object.
 */
package app.ui.listeners;

import com.alnevo.promotionapp.ui.View.Addblog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import java.util.HashMap;

public final class AddblogSubmitListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    @Override
    public void onSuccess(UploadTask.TaskSnapshot snapshot) {
        // document() with no path generates a fresh id, so each call creates a new post rather
        // than overwriting one.
        this.addblog.db.collection("Community").document().set(data).addOnSuccessListener(new AddblogUploadSuccessListener(this)).addOnFailureListener(new AddblogUploadFailureListener(this));
    }

    public final Addblog addblog;
    public final HashMap data;

    public AddblogSubmitListener(Addblog addblog, HashMap data) {
        this.addblog = addblog;
        this.data = data;
    }
}
