package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReviewSentListener<TResult> implements OnSuccessListener<Void> {

    public final CoinsQueryListener outer;

    public ReviewSentListener(CoinsQueryListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Void unused) {
        BalanceCheckListener check = new BalanceCheckListener(this);
        this.outer.outer.routine.viewModel.firestore.runTransaction(check)
                .addOnSuccessListener(check);
    }
}
