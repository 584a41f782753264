package app.viewmodel;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the reviewer's user document in a transaction and pays the approved review: tag coins
 * (500, or 1000 for a keyword review) are added to the balance.
 */
public final class BalanceUpdateListener implements Transaction.Function<Void> {
    public final DetailViewModel viewModel;
    public final int tag;
    public final String userid;

    public BalanceUpdateListener(DetailViewModel viewModel, int tag, String userid) {
        this.viewModel = viewModel;
        this.tag = tag;
        this.userid = userid;
    }

    @Override
    public Void apply(Transaction transaction) throws FirebaseFirestoreException {
        String balance = transaction.get(viewModel.firestore.collection("Users").document(userid)).getString("balance");
        if (balance == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int newBalance = Integer.parseInt(balance) + tag;
        transaction.update(viewModel.firestore.collection("Users").document(userid), "balance", String.valueOf(newBalance));
        return null;
    }
}
