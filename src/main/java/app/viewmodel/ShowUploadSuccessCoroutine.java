/*
 * Shows the long upload-success toast on the main thread after the sent review's status update
 * succeeds. It reaches the context through the ReviewSubmitListener that launched it, then that
 * listener's routine and its AppViewModel. create copies the listener into each new instance,
 * which then runs its body once.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.ResubmitViewModel$submitReview$1$3$1", f = "ResubmitViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowUploadSuccessCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    // Gives access to the submitting coroutine and, through it, to the view model's context.
    public final SubmitReviewCoroutine.ReviewSubmitListener listener;

    public ShowUploadSuccessCoroutine(SubmitReviewCoroutine.ReviewSubmitListener listener, Continuation completion) {
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ShowUploadSuccessCoroutine cont = new ShowUploadSuccessCoroutine(this.listener, completion);
        cont.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) cont;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((ShowUploadSuccessCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure; with Unit it passes through to the toast.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.listener.routine.viewModel.context, R.string.upload_success, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
