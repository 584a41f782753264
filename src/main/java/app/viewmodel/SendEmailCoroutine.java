/*
 * Coroutine that fetches a user's document from the Users collection and hands the snapshot to
 * AutoApproveEmailListener.instance. The body only starts the read and returns, so the listener
 * runs after the coroutine has finished. ReviewSnapshotListener launches it with the review's
 * "from user" value.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.GotReviewModel$_email$1", f = "GotReviewModel.kt", l = {}, m = "invokeSuspend")
public final class SendEmailCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final ReviewsViewModel viewModel;
    // Used as the Users document id, so it must match how user documents are keyed; the caller
    // passes a review's "from user" field.
    public final String email;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        } else {
            // A fresh copy bound to the same ViewModel and id for each start.
            SendEmailCoroutine coroutine = new SendEmailCoroutine(viewModel, email, completion);
            coroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only success is handled; a failed read has no listener here.
        viewModel.db.collection("Users").document(email).get().addOnSuccessListener(AutoApproveEmailListener.instance);
        // Returns before the read completes.
        return Unit.INSTANCE;
    }

    public SendEmailCoroutine(ReviewsViewModel viewModel, String email, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Creates the coroutine and runs its body once with Unit.
        return ((SendEmailCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
