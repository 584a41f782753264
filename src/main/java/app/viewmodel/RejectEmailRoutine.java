/*
 * Coroutine body that fetches a user document by id from the "Users" collection and passes it to
 * RejectEmailListener, which sends the rejection email. create copies the view model and user id
 * into a new instance bound to the scope, and invoke runs invokeSuspend on that copy. The fetch is
 * asynchronous, so the routine finishes before the document arrives. Only a success listener is
 * attached, so a failed fetch sends nothing.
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

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.ReviewDetailViewModel$_rejectemail$1", f = "ReviewDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class RejectEmailRoutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    // Id of the document read from "Users"; a document without an email field leads the listener
    // to send nothing.
    public final String userId;
    public final DetailViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        RejectEmailRoutine routine = new RejectEmailRoutine(viewModel, userId, completion);
        routine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) routine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        viewModel.firestore.collection("Users").document(userId).get().addOnSuccessListener(RejectEmailListener.INSTANCE);
        return Unit.INSTANCE;
    }

    public RejectEmailRoutine(DetailViewModel detailViewModel, String userId, Continuation completion) {
        super(2, completion);
        this.viewModel = detailViewModel;
        this.userId = userId;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((RejectEmailRoutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
