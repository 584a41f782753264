/*
 * The user charged is routine.key on the GetCoinsRoutine, reached through three outer links.
 * Firestore may call apply more than once if the document changes, so it reads and writes only
 * through the transaction. A reset to zero then starts a fresh read of the same user for the
 * low-balance email.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import kotlin.jvm.internal.Intrinsics;

// Takes the 100 coins from the owner in a transaction; onSuccess gets whether it reset the balance
public final class OwnerChargeTransaction implements Transaction.Function<Boolean>, OnSuccessListener<Boolean> {

    public final OwnerChargeListener outer;

    public OwnerChargeTransaction(OwnerChargeListener outer) {
        this.outer = outer;
    }

    @Override
    public Boolean apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentSnapshot doc = transaction.get(this.outer.outer.outer.routine.viewModel.firestore.collection("Users").document(this.outer.outer.outer.routine.key));
        // The balance is a numeric string; a missing field throws NullPointerException and
        // non-numeric text makes parseInt throw, either of which fails the transaction.
        String balance = doc.get("balance", String.class);
        if (balance == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int balance_int = Integer.parseInt(balance);
        // Example: "250" becomes "150" and returns false; "60" falls through to the reset.
        if (balance_int >= 100) {
            transaction.update(this.outer.outer.outer.routine.viewModel.firestore.collection("Users").document(this.outer.outer.outer.routine.key),
                    "balance", String.valueOf(balance_int - 100));
            return false;
        }
        // Not enough balance left: reset it to zero
        transaction.update(this.outer.outer.outer.routine.viewModel.firestore.collection("Users").document(this.outer.outer.outer.routine.key), "balance", "0");
        return true;
    }

    @Override
    public void onSuccess(Boolean reset) {
        // Only a reset balance fetches the user document, whose email then gets the low-balance
        // message.
        if (reset) {
            this.outer.outer.outer.routine.viewModel.firestore.collection("Users").document(this.outer.outer.outer.routine.key).get()
                    .addOnSuccessListener(LowBalanceEmailListener.INSTANCE);
        }
    }
}
