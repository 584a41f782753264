/*
 * Uploads two review images to Firebase Storage for one app, then hands off to the review send
 * step. It reads the view model's uris list and uploads entry 0 as child "1" and entry 1 as child
 * "2" under a folder named by the user id joined with appId. Only the second upload drives the
 * flow: its success launches ReviewSubmitStarter in viewModelScope and its failure posts an error
 * message. A failure of the first upload is only logged. The uploads run in parallel, so the send
 * step can begin before the first one has finished.
 */
package app.viewmodel;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.HomeViewModel$submitReview$1", f = "HomeViewModel.kt",
l = {}, m = "invokeSuspend")
public final class SubmitReviewTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    // Supplies uris, storage, currentUser and message; the listener chain reads appId, icon, tag
    // and userId back from this task.
    public final HomeViewModel viewModel;
    public final String appId;
    public final String userId;
    public final String icon;
    public final String tag;

    public SubmitReviewTask(HomeViewModel vm, String id, String userIdValue, String iconValue,
                     String tagValue, Continuation completion) {
        super(2, completion);
        viewModel = vm;
        appId = id;
        userId = userIdValue;
        icon = iconValue;
        tag = tagValue;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        SubmitReviewTask created = new SubmitReviewTask(viewModel, appId, userId, icon, tag, completion);
        created.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) created;
    }
    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((SubmitReviewTask) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Expects at least two URI strings, used at index 0 and index 1.
        ArrayList<String> list = viewModel.uris.getValue();
        StorageReference ref = viewModel.storage.getReference();
        // The folder name is the uid with appId appended and no separator, e.g. uid "u1" and appId
        // "a9" give "u1a9".
        StringBuilder builder = new StringBuilder();
        if (viewModel.currentUser == null) {
            // throwNpe throws, so a signed-out user stops the task before any upload starts.
            Intrinsics.throwNpe();
            throw null;
        }
        ref.child(builder.append(viewModel.currentUser.getUid()).append(appId).toString()).child("1").
                putFile(Uri.parse(list != null?list.get(0) : null)).addOnFailureListener(ReviewFailureLogger.INSTANCE);
        UploadTask upload = viewModel.storage.getReference().child(viewModel.currentUser.getUid() + appId).
                child("2").putFile(Uri.parse(list != null? list.get(1): null));
        // Kept as a local so both listeners attach to this second upload rather than the first.
        upload.addOnSuccessListener(new ReviewSuccessListener(this));
        upload.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    Intrinsics.checkNotNullParameter(exception, "it");
                    throw null;
                }
                // postValue may be called from any thread and hands the value to the main thread
                // for observers.
                viewModel.message.postValue("Something went wrong...");
            }
        });
        return Unit.INSTANCE;
    }

    public static class ReviewSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
        final SubmitReviewTask outer;

        ReviewSuccessListener(SubmitReviewTask outer) {
            this.outer = outer;
        }
        @Override
        public void onSuccess(UploadTask.TaskSnapshot result) {
            // Launched in viewModelScope, so the hand-off is dropped if the view model is cleared
            // before it runs.
            BuildersKt.launch(ViewModelKt.getViewModelScope(outer.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewSubmitStarter(this, null));
        }
    }
}
