/*
 * Reads the "balance" field of a fetched Firestore document as a string and publishes it through
 * the view model's message LiveData; a missing field publishes null.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class BalanceListener implements OnSuccessListener<DocumentSnapshot> {
    public final AppListViewModel viewModel;

    @Override
    public void onSuccess(DocumentSnapshot documentSnapshot) {
        viewModel.message.setValue(documentSnapshot.get("balance", String.class));
    }

    public BalanceListener(AppListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
