package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;

/**
 * Writes the problem text with the current user's id to "Problems". It then launches a toast
 * coroutine on success or failure.
 */
@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.ProblemViewModel$submit$1", f = "ProblemViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProblemSubmitCoroutine extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final FirebaseViewModel viewModel;
    public final String problem;

    public ProblemSubmitCoroutine(FirebaseViewModel viewModel, String problem, l.o.c completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.problem = problem;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion != null) {
            ProblemSubmitCoroutine problemSubmitCoroutine = new ProblemSubmitCoroutine(this.viewModel, this.problem, completion);
            problemSubmitCoroutine.scope = (f.a.b0) value;
            return (l.o.c<l.m_2>) (l.o.c) problemSubmitCoroutine;
        }
        l.q.c.g_2.a("completion");
        throw null;
    }

    @Override
    public final Object a(Object obj, Object p2) {
        return ((ProblemSubmitCoroutine) (Object) a(obj, (l.o.c) p2)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        i.h.b.b.h0.h_2.e(result);
        // The map holds exactly two entries, "id" and "problem".
        l.g_2[] pairs = new l.g_2[2];
        FirebaseUser user = this.viewModel.currentUser;
        // A null currentUser ends in a NullPointerException before anything is written.
        if (user == null) {
            l.q.c.g_2.a();
            throw null;
        }
        pairs[0] = new l.g_2<>("id", user.getUid());
        pairs[1] = new l.g_2<>("problem", this.problem);
        HashMap map = i.h.b.b.h0.h_2.a(pairs);
        // The listeners run after the write finishes, so this method returns before the outcome is
        // known.
        this.viewModel.firestore.collection("Problems").document().set(map).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void it) {
                // Success does not toast here; it launches ProblemSubmitSuccess instead.
                i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.a()), null, null, new ProblemSubmitSuccess(ProblemSubmitCoroutine.this, null), 3, null);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                // A null exception ends in a NullPointerException instead of a toast.
                if (e == null) {
                    l.q.c.g_2.a("e");
                    throw null;
                }

                // Local coroutine class so it can capture e; its body shows e.toString() as a long
                // toast.
                @l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.ProblemViewModel$submit$1$2$1", f = "ProblemViewModel.kt", l = {}, m = "invokeSuspend")
                final class ProblemSubmitFailure extends l.o.i.a.h_2 implements l.q.b.c {
                    public f.a.b0 scope;

                    ProblemSubmitFailure(l.o.c completion) {
                        super(2, completion);
                    }

                    @Override
                    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
                        if (completion != null) {
                            ProblemSubmitFailure problemSubmitFailure = new ProblemSubmitFailure(completion);
                            problemSubmitFailure.scope = (f.a.b0) value;
                            return (l.o.c<l.m_2>) (l.o.c) problemSubmitFailure;
                        }
                        l.q.c.g_2.a("completion");
                        throw null;
                    }

                    @Override
                    public final Object a(Object obj, Object p2) {
                        return ((ProblemSubmitFailure) (Object) a(obj, (l.o.c) p2)).c(l.m_2.a);
                    }

                    @Override
                    public final Object c(Object result) {
                        i.h.b.b.h0.h_2.e(result);
                        Toast.makeText(ProblemSubmitCoroutine.this.viewModel.appContext, e.toString(), 1).show();
                        return l.m_2.a;
                    }
                }

                // Launched the same way as the success path.
                i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.a()), null, null, new ProblemSubmitFailure(null), 3, null);
            }
        });
        return l.m_2.a;
    }
}
