package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success of the watcher's +100 balance write in GetCoinsRoutine; the owner's side of the reward
 * follows through OwnerChargeRelay.
 */
public final class CoinsAddedListener implements OnSuccessListener<Void> {
    public final GetCoinsRoutine routine;

    public CoinsAddedListener(GetCoinsRoutine routine) {
        this.routine = routine;
    }

    @Override
    public void onSuccess(Void unused) {
        new OwnerChargeRelay(this).onSuccess(unused);
    }
}
