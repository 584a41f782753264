/*
 * Coroutine body run on the main dispatcher after a problem report has been written. It shows the
 * problem_submitted message as a long toast, using the submitting coroutine's view model context.
 * create() makes a fresh copy bound to the given completion, and invoke() runs it immediately with
 * Unit.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.ProblemViewModel$submit$1$1$1", f = "ProblemViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProblemSubmitSuccess extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    // The submitting coroutine, kept only to reach its view model's appContext.
    public final ProblemSubmitCoroutine coroutine;

    public ProblemSubmitSuccess(ProblemSubmitCoroutine coroutine, Continuation completion) {
        super(2, completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            ProblemSubmitSuccess problemSubmitSuccess = new ProblemSubmitSuccess(this.coroutine, completion);
            problemSubmitSuccess.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) problemSubmitSuccess;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Reached only with a null completion; the not-null check throws with the parameter name.
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((ProblemSubmitSuccess) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, so the toast shows only on a normal start.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.coroutine.viewModel.appContext, R.string.problem_submitted, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
