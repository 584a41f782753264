/*
 * Copies the "balance" string of a fetched document into the LiveData it was built with.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class BalanceLiveDataListener implements OnSuccessListener<DocumentSnapshot> {
    public final /* synthetic */ MutableLiveData liveData;

    @Override // OnSuccessListener
    public void onSuccess(DocumentSnapshot snapshot) {
        // setValue must run on the main thread, where Task success listeners run by default; a
        // missing field publishes null.
        this.liveData.setValue(snapshot.get("balance", String.class));
    }

    public BalanceLiveDataListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
