package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceCheckListener<TResult> implements OnSuccessListener<Object> {

    public final ReviewSentListener outer;

    public BalanceCheckListener(ReviewSentListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object obj) {
        DocumentSnapshot doc = (DocumentSnapshot) obj;
        String balance = doc.get("balance", String.class);
        if (balance == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int balance_int = Integer.parseInt(balance);
        if (balance_int >= 100) {
            this.outer.outer.outer.routine.viewModel.firestore.collection("Users").document(this.outer.outer.outer.routine.key)
                    .update("balance", String.valueOf(balance_int - 100));
            return;
        }
        // Not enough balance left: reset it to zero
        this.outer.outer.outer.routine.viewModel.firestore.collection("Users").document(this.outer.outer.outer.routine.key).update("balance", "0");
        this.outer.outer.outer.routine.viewModel.firestore.collection("Users").document(this.outer.outer.outer.routine.key).get()
                .addOnSuccessListener(ApproveEmailListener.INSTANCE);
    }
}
