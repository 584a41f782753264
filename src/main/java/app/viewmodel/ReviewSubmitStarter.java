package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.HomeViewModel$submitReview$1$2$1", f = "HomeViewModel.kt",
l = {}, m = "invokeSuspend")
public final class ReviewSubmitStarter extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;

    public final SubmitReviewTask.ReviewSuccessListener reviewListener;

    public ReviewSubmitStarter(SubmitReviewTask.ReviewSuccessListener listener, l.o.c cVar) {
        super(2, cVar);
        reviewListener = listener;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        ReviewSubmitStarter starter = new ReviewSubmitStarter(reviewListener, completion);
        starter.scope = (f.a.b0) value;
        return (l.o.c<l.m_2>) (l.o.c) starter;
    }

    @Override
    public final Object a(Object value, Object value1) {
        return ((ReviewSubmitStarter) (Object) a(value, (l.o.c) value1)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        i.h.b.b.h0.h_2.b(g.a.a.a.a.a(reviewListener.outer.viewModel), null, null, (kotlin.jvm.functions.Function2) (receiver, completion) -> new SendReviewCoroutine(reviewListener.outer.viewModel,
                reviewListener.outer.appId, reviewListener.outer.icon,
                reviewListener.outer.tag, reviewListener.outer.userId).invokeSuspend((kotlin.coroutines.Continuation) completion), 3, null);
        return l.m_2.a;
    }

}
