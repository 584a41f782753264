/*
 * Coroutine that settles one review document fetched by ReviewSnapshotListener. It deletes two
 * Storage objects under a path built from the sender id and app id. It then runs a Firestore
 * transaction that adds a 500 reward to the sender's string balance. Inside that transaction
 * function it deletes the review from the signed-in user's "Got Review" collection and the
 * sender's entry in "Sent Review". None of these operations is awaited; the coroutine returns once
 * they are started.
 */
package app.viewmodel;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.storage.StorageReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.GotReviewModel$get_review$1$1", f = "GotReviewModel.kt", l = {}, m = "invokeSuspend")
public final class ReviewRewardCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    // Gives access to listener.viewModel, which supplies the Storage handle, the Firestore handle
    // and the signed-in user.
    public final ReviewSnapshotListener listener;
    public final QueryDocumentSnapshot snapshot;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        } else {
            // A fresh copy bound to the same listener and document for each start.
            ReviewRewardCoroutine coroutine = new ReviewRewardCoroutine(listener, snapshot, completion);
            coroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StorageReference storage_ref1 = listener.viewModel.storage.getReference();
        StringBuilder pathBuilder1 = new StringBuilder();
        String from_user = snapshot.get("from user", String.class);
        if (from_user == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The path joins "from user" and "appid" with no separator; for from user "u1" and
            // appid "a9" this deletes "u1a9/1". A missing appid is appended as the text "null".
            storage_ref1.child(pathBuilder1.append(from_user).append(snapshot.get("appid", String.class)).append("/").toString()).child("1").delete();
            StorageReference storage_ref2 = listener.viewModel.storage.getReference();
            StringBuilder pathBuilder2 = new StringBuilder();
            String from_user2 = snapshot.get("from user", String.class);
            if (from_user2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // Same folder, second object "2"; the delete is started without waiting for the
                // first to finish.
                storage_ref2.child(pathBuilder2.append(from_user2).append(snapshot.get("appid", String.class)).append("/").toString()).child("2").delete();
                // An ObjectRef holder so the anonymous transaction function can read the reward
                // chosen here.
                final Ref.ObjectRef<Integer> reward = new Ref.ObjectRef<>();
                reward.element = null;
                String tag = snapshot.get("tag", String.class);
                if (tag == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(tag, "it.getString(\"tag\")!!");
                    // Both branches give 500, so whether the tag contains "keyword" does not
                    // change the reward.
                    reward.element = StringsKt.contains(tag, "keyword", false) ? Integer.valueOf(500) : Integer.valueOf(500);
                    CollectionReference users = listener.viewModel.db.collection("Users");
                    String from_user3 = snapshot.get("from user", String.class);
                    if (from_user3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // The sender id is read before the transaction starts, so a missing "from
                        // user" throws before any balance is touched.
                        listener.viewModel.db.runTransaction(new Transaction.Function<Object>() {
                            @Override
                            public Object apply(Transaction transaction) throws FirebaseFirestoreException {
                                // Reads the sender's user document inside the transaction so the
                                // write below is based on the current value.
                                DocumentSnapshot userDoc = transaction.get(users.document(from_user3));
                                String balance = userDoc.get("balance", String.class);
                                if (balance == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(balance, "snap1.getString(\"balance\")!!");
                                    int balance_int = Integer.parseInt(balance);
                                    // For example, a stored balance of "300" with reward 500 gives
                                    // 800, written back as "800"; a non-numeric balance throws
                                    // NumberFormatException and the transaction fails.
                                    int new_balance = reward.element.intValue() + balance_int;
                                    CollectionReference users = listener.viewModel.db.collection("Users");
                                    String from_user = snapshot.get("from user", String.class);
                                    if (from_user == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    } else {
                                        transaction.update(users.document(from_user), "balance", String.valueOf(new_balance));
                                        CollectionReference gotReviews = listener.viewModel.db.collection("Users").document(listener.viewModel.user.getUid()).collection("Got Review");
                                        DocumentSnapshot reviewDoc = snapshot;
                                        Intrinsics.checkNotNullExpressionValue(reviewDoc, "it");
                                        // This delete and the Sent Review delete below are plain
                                        // writes, not part of the transaction, so they go ahead
                                        // even if the balance update is retried or fails;
                                        // Firestore may run this function more than once.
                                        gotReviews.document(reviewDoc.getId()).delete();
                                        CollectionReference senderUsers = listener.viewModel.db.collection("Users");
                                        String from_user2 = snapshot.get("from user", String.class);
                                        if (from_user2 == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        } else {
                                            // Sent Review entries are keyed by app id under the
                                            // sender's user document.
                                            CollectionReference sentReviews = senderUsers.document(from_user2).collection("Sent Review");
                                            String appid = snapshot.get("appid", String.class);
                                            if (appid == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            sentReviews.document(appid).delete();
                                        }
                                    }
                                }
                                // The transaction's result is not used.
                                return null;
                            }
                        });
                        // Returns without waiting for the transaction; its outcome is not observed
                        // here.
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }

    // Arity 2 for the scope and continuation; the listener and document are fixed for this
    // coroutine's lifetime.
    public ReviewRewardCoroutine(ReviewSnapshotListener listener, QueryDocumentSnapshot snapshot, Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Creates the coroutine and runs its body once with Unit.
        return ((ReviewRewardCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
