/*
 * Checks two review subcollections of the signed-in user in Firestore and raises flags on the job
 * view model when either holds documents. The outer coroutine launches ReviewCheckCoroutine into
 * its own scope. That coroutine starts PendingReviewQuery and SentReviewQuery as two async
 * children and does not await them. Each child builds a query, attaches a success listener and
 * returns the Firestore Task. pendingReviewLiveData and sentReviewLiveData are only ever set to
 * true here, so an empty result leaves whatever value they held before.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.JobViewModel$checkReview$2", f = "JobViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckReviewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Filled in by create from the scope argument; invokeSuspend launches into it, so a usable
    // instance comes from create or invoke, not from the constructor alone.
    public CoroutineScope scope;

    // Shared with both nested query coroutines through CheckReviewCoroutine.this; supplies db,
    // currentUser and the two flags.
    public final JobViewModel viewModel;

    @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.JobViewModel$checkReview$2$1", f = "JobViewModel.kt", l = {}, m = "invokeSuspend")
    final class ReviewCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        public CoroutineScope scope;

        @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.JobViewModel$checkReview$2$1$1", f = "JobViewModel.kt", l = {}, m = "invokeSuspend")
        final class PendingReviewQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            public CoroutineScope scope;

            PendingReviewQuery(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                PendingReviewQuery cont = new PendingReviewQuery(completion);
                cont.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) cont;
            }

            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                // Each call builds a fresh instance and runs its body once with Unit as the resume
                // value; the body has no suspension points, so it finishes in this one call.
                return ((PendingReviewQuery) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure result; with Unit it does
                // nothing.
                ResultKt.throwOnFailure(result);
                CollectionReference users = CheckReviewCoroutine.this.viewModel.db.collection("Users");
                FirebaseUser user = CheckReviewCoroutine.this.viewModel.currentUser;
                // With no signed-in user the coroutine fails with a NullPointerException and no
                // query is sent.
                if (user == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Queries Users/{uid}/Got Review for documents whose status equals "pending"; the
                // returned Task becomes the async result, which nothing here reads.
                return users.document(user.getUid()).collection("Got Review").whereEqualTo("status", "pending").get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot snapshot) {
                        // An empty snapshot leaves the flag untouched; one or more matching
                        // documents set it to true. Task listeners without an executor run on the
                        // main thread, which setValue requires.
                        if (snapshot.isEmpty()) {
                            return;
                        }
                        CheckReviewCoroutine.this.viewModel.pendingReviewLiveData.setValue(true);
                    }
                });
            }
        }

        @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.JobViewModel$checkReview$2$1$2", f = "JobViewModel.kt", l = {}, m = "invokeSuspend")
        final class SentReviewQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            public CoroutineScope scope;

            SentReviewQuery(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                SentReviewQuery cont = new SentReviewQuery(completion);
                cont.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) cont;
            }

            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                return ((SentReviewQuery) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                CollectionReference users = CheckReviewCoroutine.this.viewModel.db.collection("Users");
                FirebaseUser user = CheckReviewCoroutine.this.viewModel.currentUser;
                // Same null-user rule as the pending query: failure before any query is built.
                if (user == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Unlike the pending check there is no status filter, so any document at all in
                // Sent Review sets the sent flag.
                return users.document(user.getUid()).collection("Sent Review").get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot snapshot) {
                        if (snapshot.isEmpty()) {
                            return;
                        }
                        // Only a non-empty result reaches this line, so the flag never goes back
                        // to false here.
                        CheckReviewCoroutine.this.viewModel.sentReviewLiveData.setValue(true);
                    }
                });
            }
        }

        ReviewCheckCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            ReviewCheckCoroutine cont = new ReviewCheckCoroutine(completion);
            cont.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) cont;
        }

        @Override
        public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
            return ((ReviewCheckCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = this.scope;
            // Both children are built with a null completion and act only as factories; async
            // calls create with its own continuation. The two queries start without waiting for
            // each other, so their listeners may fire in either order.
            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingReviewQuery(null));
            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SentReviewQuery(null));
            return Unit.INSTANCE;
        }
    }

    // Keeps the view model so that create can copy it into each new instance.
    public CheckReviewCoroutine(JobViewModel userStateViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = userStateViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CheckReviewCoroutine cont = new CheckReviewCoroutine(this.viewModel, completion);
        cont.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) cont;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((CheckReviewCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The launched child runs in the scope given to create; the returned Job is this
        // coroutine's result.
        return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewCheckCoroutine(null));
    }
}
