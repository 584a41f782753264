package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Next step after the watcher was paid: OwnerChargeListener runs OwnerChargeTransaction's
 * transaction, which reads the video owner's user document and takes the 100 coins from it.
 */
public final class OwnerChargeRelay implements OnSuccessListener<Void> {
    public final CoinsAddedListener outer;

    public OwnerChargeRelay(CoinsAddedListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Void unused) {
        new OwnerChargeListener(this).onSuccess(unused);
    }
}
