package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of the "Apps" write of a review-type app; shows the upload message on the main
 * dispatcher (AddAppReviewToast). The install twin is AddAppInstallTask.InstallSuccessListener.
 */
public final class AddAppReviewListener implements OnSuccessListener<Void> {
    public final ReviewAppCoroutine outer;

    public AddAppReviewListener(ReviewAppCoroutine outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Void unused) {
        i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.a()), null, null, new AddAppReviewToast(this, null), 3, null);
    }
}
