/*
 * Coroutine body started by SubmitReviewTask.ReviewSuccessListener once the second review image
 * upload succeeds. Its only step launches a further coroutine in the HomeViewModel's
 * viewModelScope. That coroutine runs SendReviewCoroutine with the outer task's view model, appId,
 * icon, tag and userId. create and invoke rebuild the body around the same listener before
 * invokeSuspend runs.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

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

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.HomeViewModel$submitReview$1$2$1", f = "HomeViewModel.kt",
l = {}, m = "invokeSuspend")
public final class ReviewSubmitStarter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;

    // Gives access to the SubmitReviewTask whose captured fields supply every argument of the next
    // step.
    public final SubmitReviewTask.ReviewSuccessListener reviewListener;

    public ReviewSubmitStarter(SubmitReviewTask.ReviewSuccessListener listener, Continuation completion) {
        super(2, completion);
        reviewListener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        ReviewSubmitStarter starter = new ReviewSubmitStarter(reviewListener, completion);
        starter.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) starter;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((ReviewSubmitStarter) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // viewModelScope cancels this launch when the HomeViewModel is cleared. Arguments are
        // passed in the order appId, icon, tag, userId, which differs from SubmitReviewTask's own
        // constructor order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(reviewListener.outer.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (receiver, completion) -> new SendReviewCoroutine(reviewListener.outer.viewModel,
                reviewListener.outer.appId, reviewListener.outer.icon,
                reviewListener.outer.tag, reviewListener.outer.userId).invokeSuspend((Continuation) completion));
        return Unit.INSTANCE;
    }

}
