package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine launched after the problem document is written. It only shows problem_submitted as a
 * long toast.
 */
@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.ProblemViewModel$submit$1$1$1", f = "ProblemViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProblemSubmitSuccess extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final ProblemSubmitCoroutine coroutine;

    public ProblemSubmitSuccess(ProblemSubmitCoroutine coroutine, l.o.c completion) {
        super(2, completion);
        this.coroutine = coroutine;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        // Returns a fresh instance bound to this completion and scope; a null completion ends in a
        // NullPointerException.
        if (completion != null) {
            ProblemSubmitSuccess problemSubmitSuccess = new ProblemSubmitSuccess(this.coroutine, completion);
            problemSubmitSuccess.scope = (f.a.b0) value;
            return (l.o.c<l.m_2>) (l.o.c) problemSubmitSuccess;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object a(Object obj, Object p2) {
        // Entry point: builds an instance and runs its body with the unit value.
        return ((ProblemSubmitSuccess) (Object) a(obj, (l.o.c) p2)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        i.h.b.b.h0.h_2.e(result);
        Toast.makeText(this.coroutine.viewModel.appContext, R.string.problem_submitted, 1).show();
        return l.m_2.a;
    }
}
