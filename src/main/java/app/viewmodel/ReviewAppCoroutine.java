/*
 * Saves a newly added app for the signed-in user and publishes it to the shared Apps collection.
 * invokeSuspend writes reviewData to the user's My Apps document keyed by appId and bumps the view
 * model's app count. It then writes appData to Apps/{appId}. Success of that last write goes to
 * AddAppReviewListener; failure launches ShowReviewErrorToastCoroutine on the main dispatcher to
 * toast the exception. The three steps are started in order without waiting for one another.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.AddAppViewModel$review$1", f = "AddAppViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReviewAppCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    public final AppCountViewModel viewModel;
    public final String appId;
    // Raw maps written as whole Firestore documents; reviewData goes under the user, appData under
    // Apps.
    public final HashMap reviewData;
    public final HashMap appData;

    @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.AddAppViewModel$review$1$2$1", f = "AddAppViewModel.kt", l = {}, m = "invokeSuspend")
    final class ShowReviewErrorToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        public CoroutineScope scope;

        // Kept as a field so that create can copy it into the instance the coroutine machinery
        // actually runs.
        final Exception error;

        ShowReviewErrorToastCoroutine(Exception error, Continuation completion) {
            super(2, completion);
            this.error = error;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            ShowReviewErrorToastCoroutine cont = new ShowReviewErrorToastCoroutine(this.error, completion);
            cont.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) cont;
        }

        @Override
        public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
            return ((ShowReviewErrorToastCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The toast shows the exception's toString, which is its class name followed by its
            // message.
            Toast.makeText(ReviewAppCoroutine.this.viewModel.appContext, this.error.toString(), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
    }

    public ReviewAppCoroutine(AppCountViewModel appCountViewModel, String appId, HashMap reviewData, HashMap appData, Continuation completion) {
        super(2, completion);
        this.viewModel = appCountViewModel;
        this.appId = appId;
        this.reviewData = reviewData;
        this.appData = appData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ReviewAppCoroutine cont = new ReviewAppCoroutine(this.viewModel, this.appId, this.reviewData, this.appData, completion);
        cont.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) cont;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((ReviewAppCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // set replaces the whole My Apps document; its Task is not observed, so a failure of this
        // write is never reported. A null currentUser throws before any write starts.
        this.viewModel.db.collection("Users").document(this.viewModel.currentUser.getUid()).collection("My Apps").document(this.appId).set(this.reviewData);
        // Runs right after the first write is started, whatever the outcome of either write.
        this.viewModel.incrementAppCount();
        this.viewModel.db.collection("Apps").document(this.appId).set(this.appData).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Passes this coroutine so the listener can reach its view model, app id and data.
                new AddAppReviewListener(ReviewAppCoroutine.this).onSuccess(unused);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception it) {
                // A fresh scope on the main dispatcher puts the Toast on the UI thread; that scope
                // is not tied to the view model's lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowReviewErrorToastCoroutine(it, null));
            }
        });
        return Unit.INSTANCE;
    }
}
