package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Next step after the watcher was paid: ReviewSentListener runs BalanceCheckListener's
 * transaction, which reads the video owner's user document and takes the 100 coins from it.
 */
public final class CoinsQueryListener implements OnSuccessListener<Void> {
    public final CoinsAddedListener outer;

    public CoinsQueryListener(CoinsAddedListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Void unused) {
        new ReviewSentListener(this).onSuccess(unused);
    }
}
