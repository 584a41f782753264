package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class BalanceListener<TResult> implements OnSuccessListener {
    public final MyAppViewModel viewModel;

    @Override
    public void onSuccess(Object result) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) result;
        viewModel.balance.b(documentSnapshot.get("balance", String.class));
    }

    public BalanceListener(MyAppViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
