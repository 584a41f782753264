/*
 * Resubmits a review in five steps. It takes 500 from a user's balance in a Firestore transaction
 * and uploads up to two images from the view model's results list to Storage. It then sets
 * matching received reviews back to pending and sets the sent review to pending. Each step is
 * started without waiting for the one before, so their outcomes are independent. Only the
 * sent-review update is reported to the user, through a success or no-connection toast launched on
 * the main dispatcher.
 */
package app.viewmodel;

import android.net.Uri;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;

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
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.ResubmitViewModel$submitReview$1", f = "ResubmitViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubmitReviewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope scope;

    public final AppViewModel viewModel;
    // Names the Users document whose balance and Got Review collection are changed; the signed-in
    // user's uid is used for Storage paths, the from user filter and Sent Review.
    public final String userId;
    public final String appId;

    /** Shows the upload-success toast once the sent review is stored. */
    public final class ReviewSubmitListener implements OnSuccessListener<Void> {

        /**
         * Lets ShowUploadSuccessCoroutine reach this coroutine's view model.
         */
        final SubmitReviewCoroutine routine = SubmitReviewCoroutine.this;

        @Override
        public void onSuccess(Void unused) {
            // A new main-dispatcher scope so the toast runs on the UI thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowUploadSuccessCoroutine(this, null));
        }
    }

    public SubmitReviewCoroutine(AppViewModel appViewModel, String userId, String appId, Continuation completion) {
        super(2, completion);
        this.viewModel = appViewModel;
        this.userId = userId;
        this.appId = appId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SubmitReviewCoroutine cont = new SubmitReviewCoroutine(this.viewModel, this.userId, this.appId, completion);
        cont.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) cont;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((SubmitReviewCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Read once, before any step starts. The list needs at least two entries, and an empty
        // string marks an image slot with nothing to upload.
        ArrayList<String> list = this.viewModel.results.getValue();
        // Read-then-update inside a transaction, which Firestore may run again on contention.
        // Balance is stored as a string, so "1200" becomes 700 and is written back as "700". The
        // transaction's Task is not observed.
        this.viewModel.database.runTransaction(transaction -> {
                DocumentSnapshot userDoc = transaction.get(SubmitReviewCoroutine.this.viewModel.database.collection("Users").document(SubmitReviewCoroutine.this.userId));
                String balance = userDoc.get("balance", String.class);
                // A missing balance field throws inside the transaction function, failing only the
                // transaction; the steps below still run.
                if (balance == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A non-numeric balance string throws NumberFormatException, which also fails the
                // transaction.
                int balance_int = Integer.parseInt(balance) - 500;
                transaction.update(SubmitReviewCoroutine.this.viewModel.database.collection("Users").document(SubmitReviewCoroutine.this.userId), "balance", String.valueOf(balance_int));
                return null;
        });
        // A null list throws here, after the transaction has already been started.
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (!Intrinsics.areEqual(list.get(0), "")) {
            StorageReference reference = this.viewModel.storage.getReference();
            StringBuilder builder = new StringBuilder();
            FirebaseUser user = this.viewModel.user;
            if (user != null) {
                // The folder is the uid and appId joined with no separator; for uid "u1" and app
                // "a9" the first image goes to "u1a9/1".
                String path = builder.append(user.getUid()).append(this.appId).toString();
                // The upload Task is not observed, so upload failures are not reported.
                reference.child(path).child("1").putFile(Uri.parse(list.get(0)));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // A list with fewer than two entries throws IndexOutOfBoundsException here.
        if (!Intrinsics.areEqual(list.get(1), "")) {
            StorageReference reference = this.viewModel.storage.getReference();
            StringBuilder builder = new StringBuilder();
            FirebaseUser user = this.viewModel.user;
            if (user != null) {
                String path = builder.append(user.getUid()).append(this.appId).toString();
                reference.child(path).child("2").putFile(Uri.parse(list.get(1)));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        Query gotReviews = this.viewModel.database.collection("Users").document(this.userId).collection("Got Review");
        FirebaseUser user = this.viewModel.user;
        if (user == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Two equality filters pick the received reviews from the signed-in user for this app;
        // each match is reset in its own update.
        gotReviews.whereEqualTo("from user", user.getUid()).whereEqualTo("appid", this.appId).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot snapshot) {
                // Put every matching received review back to pending
                for (QueryDocumentSnapshot document : snapshot) {
                    CollectionReference reviews = SubmitReviewCoroutine.this.viewModel.database.collection("Users").document(SubmitReviewCoroutine.this.userId).collection("Got Review");
                    // serverTimestamp makes Firestore fill in the date from the server clock when
                    // the write is applied.
                    reviews.document(document.getId()).update("status", "pending", "date", FieldValue.serverTimestamp());
                }
            }
        });
        // viewModel.user was checked non-null above. Firestore update fails if the Sent Review
        // document does not exist, which leads to the no-connection toast.
        this.viewModel.database.collection("Users").document(this.viewModel.user.getUid()).collection("Sent Review").document(this.appId)
                .update("status", "pending", "date", FieldValue.serverTimestamp())
                .addOnSuccessListener(new ReviewSubmitListener())
                .addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception it) {
                @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.ResubmitViewModel$submitReview$1$4$1", f = "ResubmitViewModel.kt", l = {}, m = "invokeSuspend")
                final class ShowNoConnectionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

                    public CoroutineScope scope;

                    ShowNoConnectionCoroutine(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        ShowNoConnectionCoroutine cont = new ShowNoConnectionCoroutine(completion);
                        cont.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) cont;
                    }

                    @Override
                    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                        return ((ShowNoConnectionCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    // Shows the no-connection toast with the view model's context; reached only
                    // from the failure listener below.
                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        Toast.makeText(SubmitReviewCoroutine.this.viewModel.context, R.string.no_connect, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                }
                // Run on a new main-dispatcher scope because Toast must be shown on the UI thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowNoConnectionCoroutine(null));
            }
        });
        return Unit.INSTANCE;
    }
}
