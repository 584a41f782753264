package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import l.q.c.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.GotReviewModel$_email$1", f = "GotReviewModel.kt", l = {}, m = "invokeSuspend")
public final class SendEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ReviewsViewModel viewModel;
    public final String email;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.a("completion");
            throw null;
        } else {
            SendEmailCoroutine coroutine = new SendEmailCoroutine(viewModel, email, completion);
            coroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        viewModel.db.collection("Users").document(email).get().addOnSuccessListener(EmailListener.instance);
        return Unit.INSTANCE;
    }

    public SendEmailCoroutine(ReviewsViewModel viewModel, String email, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SendEmailCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
