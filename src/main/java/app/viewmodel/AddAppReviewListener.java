package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAppReviewToast(this, null));
    }
}
