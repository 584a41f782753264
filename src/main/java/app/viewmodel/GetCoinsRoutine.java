/*
 * Coroutine body that rewards the current user for watching a video. It starts two async jobs in
 * the caller's scope: one adds 100 coins to the user's "balance" in a Firestore transaction, and
 * the other records the user under the video's "Watched" subcollection. create copies the view
 * model, key and video id into a fresh instance bound to the given scope, and invoke runs that
 * copy's invokeSuspend. Neither job is awaited, so invokeSuspend returns once both are started.
 * When the balance transaction succeeds, CoinsAddedListener is notified with this routine.
 */
package app.viewmodel;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;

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
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.YoutubeViewModel$getCoins$1", f = "YoutubeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetCoinsRoutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Receiver scope set by create; both async jobs are started as children of it.
    public CoroutineScope scope;
    public final YoutubeViewModel viewModel;
    public final String key;
    // Document id under the "Youtube" collection whose Watched subcollection receives the user's
    // entry.
    public final String videoId;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        } else {
            // Builds a new instance instead of reusing this one, so each launch gets its own scope
            // field.
            GetCoinsRoutine getCoinsRoutine = new GetCoinsRoutine(this.viewModel, key, videoId, completion);
            getCoinsRoutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) getCoinsRoutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        CoroutineScope coroutineScope = this.scope;

        // Async job that adds the watch reward to the user's balance, using the outer routine's
        // view model and passing the outer routine to the success listener.
        @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.YoutubeViewModel$getCoins$1$1", f = "YoutubeViewModel.kt", l = {}, m = "invokeSuspend")
        class BalanceUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public CoroutineScope scope;

            @Override
            public final Continuation<Unit> create(Object input, Continuation<?> completion) {
                if (completion == null) {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    throw null;
                } else {
                    BalanceUpdate balanceUpdate = new BalanceUpdate(completion);
                    balanceUpdate.scope = (CoroutineScope) input;
                    return (Continuation<Unit>) (Continuation) balanceUpdate;
                }
            }

            @Override
            public final Object invoke(CoroutineScope input, Continuation<? super Unit> completion) {
                return ((BalanceUpdate) (Object) create(input, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // The read and the update hit the same user document inside one transaction, so a
                // concurrent change causes a retry instead of a lost increment; for example, a
                // stored "250" becomes "350". A missing balance throws, and a non-numeric value
                // makes parseInt throw, which fails the transaction.
                CollectionReference users = viewModel.firestore.collection("Users");
                FirebaseUser user = viewModel.currentUser;
                if (user == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The job's result is the transaction Task. The listener is attached before the
                // Task is returned, so it fires only after a committed update.
                return viewModel.firestore.<Void>runTransaction(transaction -> {
                        String balance = transaction.get(users.document(user.getUid())).get("balance", String.class);
                        if (balance == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(balance, "it.getString(\"balance\")!!");
                        // Reward for watching: 100 coins
                        int newBalance = Integer.parseInt(balance) + 100;
                        transaction.update(viewModel.firestore.collection("Users").document(viewModel.currentUser.getUid()), "balance", String.valueOf(newBalance));
                        return null;
                }).addOnSuccessListener(new CoinsAddedListener(GetCoinsRoutine.this));
            }

            public BalanceUpdate(Continuation completion) {
                super(2, completion);
            }
        }


        // Started without awaiting. async builds the real coroutine through create with its own
        // completion, so the null passed here only serves as a factory instance.
        BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceUpdate(null));


        // Async job that records the current user as a watcher of videoId by writing a one-field
        // map to Youtube/videoId/Watched/uid.
        @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.YoutubeViewModel$getCoins$1$2", f = "YoutubeViewModel.kt", l = {}, m = "invokeSuspend")
        class WatchedWrite extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public CoroutineScope scope;

            @Override
            public final Continuation<Unit> create(Object input, Continuation<?> completion) {
                if (completion == null) {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    throw null;
                } else {
                    WatchedWrite watchedWrite = new WatchedWrite(completion);
                    watchedWrite.scope = (CoroutineScope) input;
                    return (Continuation<Unit>) (Continuation) watchedWrite;
                }
            }

            @Override
            public final Object invoke(CoroutineScope input, Continuation<? super Unit> completion) {
                return ((WatchedWrite) (Object) create(input, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Pair[] pairs = new Pair[1];
                FirebaseUser user = viewModel.currentUser;
                if (user == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String userId = user.getUid();
                pairs[0] = new Pair<>("userid", userId);
                HashMap map = MapsKt.hashMapOf(pairs);
                // Using the uid as the document id means repeated writes for the same user
                // overwrite one entry instead of adding more, and set replaces that whole
                // document.
                return viewModel.firestore.collection("Youtube").document(videoId).collection("Watched").document(viewModel.currentUser.getUid()).set(map);
            }

            public WatchedWrite(Continuation completion) {
                super(2, completion);
            }
        }


        // Started right after the balance job without waiting for it, so the two writes have no
        // fixed order.
        BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchedWrite(null));
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation arguments that invoke receives.
    public GetCoinsRoutine(YoutubeViewModel youtubeViewModel, String key, String videoId, Continuation completion) {
        super(2, completion);
        this.viewModel = youtubeViewModel;
        this.key = key;
        this.videoId = videoId;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Each invocation runs on a fresh copy from create, leaving this instance's scope
        // untouched.
        return ((GetCoinsRoutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
