/*
 * Coroutine body that stores a user's problem report in Firestore and reports the outcome with a
 * toast. It builds a two-entry map of the user's uid and the problem text, writes it to a new
 * auto-id document in Problems, and returns without waiting for the write. The write's success and
 * failure listeners each launch a new coroutine on the main dispatcher, ProblemSubmitSuccess or
 * the local ProblemSubmitFailure, and that coroutine shows the toast.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.ProblemViewModel$submit$1", f = "ProblemViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProblemSubmitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Scope handed in through create(); it is set only on copies made there, not on an instance
    // built directly.
    public CoroutineScope scope;
    public final ProblemViewModel viewModel;
    public final String problem;

    public ProblemSubmitCoroutine(ProblemViewModel viewModel, String problem, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.problem = problem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            ProblemSubmitCoroutine problemSubmitCoroutine = new ProblemSubmitCoroutine(this.viewModel, this.problem, completion);
            problemSubmitCoroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) problemSubmitCoroutine;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Runs the copy made by create() at once with Unit as the resume value. Nothing in the
        // body suspends, so the whole write setup happens inside this call.
        return ((ProblemSubmitCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result instead of running the body.
        ResultKt.throwOnFailure(result);
        Pair[] pairs = new Pair[2];
        FirebaseUser user = this.viewModel.currentUser;
        // A view model with a null currentUser throws here, before any write is attempted.
        if (user == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        pairs[0] = new Pair<>("id", user.getUid());
        pairs[1] = new Pair<>("problem", this.problem);
        HashMap map = MapsKt.hashMapOf(pairs);
        // document() with no path creates a new random id, so each submission goes to its own
        // document.
        this.viewModel.firestore.collection("Problems").document().set(map).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void it) {
                // The null completion passed here is replaced by the one launch supplies through
                // create(), and the toast coroutine runs on the main dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProblemSubmitSuccess(ProblemSubmitCoroutine.this, null));
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                if (e == null) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    throw null;
                }

                @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.ProblemViewModel$submit$1$2$1", f = "ProblemViewModel.kt", l = {}, m = "invokeSuspend")
                final class ProblemSubmitFailure extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public CoroutineScope scope;

                    ProblemSubmitFailure(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        if (completion != null) {
                            ProblemSubmitFailure problemSubmitFailure = new ProblemSubmitFailure(completion);
                            problemSubmitFailure.scope = (CoroutineScope) value;
                            return (Continuation<Unit>) (Continuation) problemSubmitFailure;
                        }
                        Intrinsics.checkNotNullParameter(completion, "completion");
                        throw null;
                    }

                    @Override
                    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                        return ((ProblemSubmitFailure) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        Toast.makeText(ProblemSubmitCoroutine.this.viewModel.appContext, e.toString(), Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                }

                // The scope is created just for this launch.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProblemSubmitFailure(null));
            }
        });
        return Unit.INSTANCE;
    }
}
