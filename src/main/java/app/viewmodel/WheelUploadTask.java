/*
 * Writes the current value of WheelViewModel.balance back to the "balance" field of the user's
 * Users document. The write happens only when the LiveData holds a value, and the returned task
 * has no listeners, so its outcome is not observed. create and invoke rebuild the body around the
 * same view model before invokeSuspend runs once without suspending.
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

import com.google.firebase.firestore.CollectionReference;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.WheelViewModel$upload$1", f = "WheelViewModel.kt",
l = {}, m = "invokeSuspend")
public final class WheelUploadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final WheelViewModel viewModel;

    public WheelUploadTask(WheelViewModel vm, Continuation completion) {
        super(2, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        WheelUploadTask created = new WheelUploadTask(viewModel, completion);
        created.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) created;
    }
    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((WheelUploadTask) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An empty LiveData, for example before WheelBalanceFetch has delivered, skips the write
        // entirely.
        if (viewModel.balance.getValue() != null) {
            CollectionReference collection = viewModel.firestore.collection("Users");
            // The null check comes after the balance check, so a signed-out user with no balance
            // returns quietly instead of throwing.
            if (viewModel.currentUser == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Firestore update changes only the named field and fails if the document does not
            // exist.
            collection.document(viewModel.currentUser.getUid()).
                    update("balance", viewModel.balance.getValue());
        }
        return Unit.INSTANCE;
    }

}
