package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import l.q.c.Intrinsics;

public final class BalanceIncreaseListener<TResult> implements OnSuccessListener {
    public final DetailViewModel viewModel;

    @Override
    public void onSuccess(Object value) {
        DocumentSnapshot snap = (DocumentSnapshot) value;
        String balance = snap.a("balance", String.class);
        if (balance == null) {
            Intrinsics.a();
            throw null;
        } else {
            Intrinsics.a(balance, "snap.getString(\"balance\")!!");
            int balance_int = Integer.parseInt(balance);
            int new_balance = balance_int + 500;
            viewModel.firestore.a("Users").a(((i.h.d.l.j0.c0) viewModel.user).f.e).a("balance", String.valueOf(new_balance));
        }
    }

    public BalanceIncreaseListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
