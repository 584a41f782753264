/*
 * Runs OwnerChargeTransaction as a Firestore transaction and registers the same object as the
 * transaction's success listener, reaching Firestore through outer.outer.routine.viewModel.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OwnerChargeListener implements OnSuccessListener<Void> {

    public final OwnerChargeRelay outer;

    public OwnerChargeListener(OwnerChargeRelay outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Void unused) {
        OwnerChargeTransaction charge = new OwnerChargeTransaction(this);
        this.outer.outer.routine.viewModel.firestore.runTransaction(charge)
                .addOnSuccessListener(charge);
    }
}
