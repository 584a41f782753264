/*
 * A suspend lambda that shows a short upload_success toast for the BuyPoints screen when it is run
 * in a coroutine. invoke builds a fresh copy through create and runs its body once. The body has
 * no suspension points. The toast is made with the application context rather than the activity
 * itself.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.BuyPoints;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Toast to notify user that upload is successful.
 */
@DebugMetadata(c = "com.alnevo.promotionapp.ui.View.BuyPoints$onActivityResult$1$1$1", f = "BuyPoints.kt", l = {}, m = "invokeSuspend")
public final class BuyPointsUploadToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Scope passed to create; it is stored but never read by the body.
    public CoroutineScope scope;
    public final BuyPoints owner;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create makes a new copy for each call with the given completion; a null completion is
        // rejected before any copy is made.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        BuyPointsUploadToastCoroutine coroutine = new BuyPointsUploadToastCoroutine(owner, completion);
        coroutine.scope = (CoroutineScope)value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the toast, so no toast appears after a
        // failure.
        ResultKt.throwOnFailure(result);
        Toast.makeText(owner.getApplicationContext(), R.string.upload_success, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public BuyPointsUploadToastCoroutine(BuyPoints owner, Continuation completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((BuyPointsUploadToastCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
