/*
 * Firestore transaction function that adds 500 to the signed-in user's balance. It reads
 * Users/{uid}, parses the string "balance" field, and writes the sum back as a string. All reads
 * happen before the write, as Firestore transactions require.
 */
package app.viewmodel;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceIncreaseListener implements Transaction.Function<Object> {
    public final DetailViewModel viewModel;

    @Override
    public Object apply(Transaction transaction) throws FirebaseFirestoreException {
        // Needs viewModel.user to be non-null; the transaction may be run more than once if the
        // document changes underneath it.
        DocumentSnapshot snap = transaction.get(viewModel.firestore.collection("Users").document(viewModel.user.getUid()));
        String balance = snap.get("balance", String.class);
        if (balance == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(balance, "snap.getString(\"balance\")!!");
            // The balance is stored as text, so a non-numeric value throws NumberFormatException
            // and the transaction fails; a missing field throws before this.
            int balance_int = Integer.parseInt(balance);
            // For example "1200" becomes 1700 and is written back as "1700".
            int new_balance = balance_int + 500;
            transaction.update(viewModel.firestore.collection("Users").document(viewModel.user.getUid()), "balance", String.valueOf(new_balance));
            return null;
        }
    }

    public BalanceIncreaseListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
