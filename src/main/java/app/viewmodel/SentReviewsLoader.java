/*
 * Loads the current user's Sent Review entries as a coroutine body and sends each one down one of
 * two paths. invokeSuspend(..) starts a Firestore read of that collection under the user's Users
 * document and returns at once; the results arrive in SentReviewsCallback. Entries dated two or
 * more days back are auto-approved: their two uploaded Storage files are deleted, and
 * AutoApproveListener credits the reward and removes the review records. Younger entries become
 * ReviewItem objects collected in one list, which is published into the view model's reviews
 * LiveData. A failed read launches a small coroutine on the main dispatcher that shows a
 * no_connect toast.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.model.ReviewItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.SentViewModel$sent_review$1", f = "SentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SentReviewsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Receiver scope set by create(..); the body never reads it.
    public CoroutineScope scope;
    public final /* synthetic */ SentReviewsViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            SentReviewsLoader sentReviewsLoader = new SentReviewsLoader(this.viewModel, completion);
            sentReviewsLoader.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) sentReviewsLoader;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Each invoke(..) makes a new instance and runs it, so separate calls never share a list
        // or any other state.
        return ((SentReviewsLoader) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any Firestore work starts.
        ResultKt.throwOnFailure(result);
        // One list per load, owned by the success callback, which adds to it and republishes it.
        ArrayList<ReviewItem> arrayList = new ArrayList<>();
        CollectionReference users = this.viewModel.db.collection("Users");
        FirebaseUser currentUser = this.viewModel.user;
        if (currentUser != null) {
            // Neither listener is awaited: the body returns Unit right after registering them, so
            // the coroutine finishes before any data arrives.
            users.document(currentUser.getUid()).collection("Sent Review").get()
                    .addOnSuccessListener(new SentReviewsCallback(arrayList))
                    .addOnFailureListener(new OnFailureListener() {
                        @Override // OnFailureListener
                        public final void onFailure(Exception exc) {
                            // A null exception throws before any toast is shown.
                            if (exc == null) {
                                Intrinsics.checkNotNullParameter(exc, "it");
                                throw null;
                            }

                            @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.SentViewModel$sent_review$1$2$1", f = "SentViewModel.kt", l = {}, m = "invokeSuspend")
                            final class ShowNoConnectToast extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                                public CoroutineScope scope;

                                @Override
                                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                                    if (completion != null) {
                                        ShowNoConnectToast task = new ShowNoConnectToast(completion);
                                        task.scope = (CoroutineScope) value;
                                        return (Continuation<Unit>) (Continuation) task;
                                    }
                                    Intrinsics.checkNotNullParameter(completion, "completion");
                                    throw null;
                                }

                                @Override
                                public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                                    return ((ShowNoConnectToast) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                                }

                                @Override
                                public final Object invokeSuspend(Object result) {
                                    ResultKt.throwOnFailure(result);
                                    Toast.makeText(SentReviewsLoader.this.viewModel.context, R.string.no_connect, Toast.LENGTH_LONG).show();
                                    return Unit.INSTANCE;
                                }

                                public ShowNoConnectToast(Continuation completion) {
                                    super(2, completion);
                                }
                            }
                            // Runs in a fresh scope on Dispatchers.Main with default start, so the
                            // toast appears as soon as the main thread is free.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowNoConnectToast(null));
                        }
                    });
            return Unit.INSTANCE;
        }
        // With no signed-in user the load throws NullPointerException instead of reading anything.
        Intrinsics.throwNpe();
        throw null;
    }

    public SentReviewsLoader(SentReviewsViewModel sentReviewsViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = sentReviewsViewModel;
    }

    // Success handler for the Sent Review read; it fills sentReviews and starts auto-approval for
    // old entries.
    final class SentReviewsCallback implements OnSuccessListener<QuerySnapshot> {
        public final SentReviewsLoader outer = SentReviewsLoader.this;
        /**
         * The same list instance is published every time, so reviews always holds this one growing
         * list.
         */
        private final ArrayList<ReviewItem> sentReviews;

        SentReviewsCallback(ArrayList<ReviewItem> sentReviews) {
            this.sentReviews = sentReviews;
        }

        @Override // OnSuccessListener
        public void onSuccess(QuerySnapshot snap) {
            Intrinsics.checkNotNullExpressionValue(snap, "snap");
            // An empty collection shows the no_app_pending toast below and leaves reviews
            // untouched.
            if (!snap.isEmpty()) {
                Iterator<QueryDocumentSnapshot> iterator = snap.iterator();
                while (iterator.hasNext()) {
                    QueryDocumentSnapshot doc = iterator.next();
                    Calendar instance = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
                    Date time = instance.getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "date");
                    // Current time in milliseconds, taken again for each document.
                    long now = time.getTime();
                    // Every entry must have a date; one without a date throws NullPointerException
                    // and stops the loop, so later documents are not processed.
                    Date date = doc.getDate("date");
                    if (date == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(date, "it.getDate(\"date\")!!");
                    // Entries two or more days old: remove the uploaded files and credit the reward
                    if (Math.abs((now - date.getTime()) / 86400000) >= 2) {
                        // The Storage folder name is the uid directly followed by the appid and a
                        // slash; the files named 1 and 2 are deleted without waiting for or
                        // checking the results.
                        SentReviewsLoader.this.viewModel.storage.getReference()
                                .child(SentReviewsLoader.this.viewModel.user.getUid() + doc.get("appid", String.class) + "/")
                                .child("1").delete();
                        SentReviewsLoader.this.viewModel.storage.getReference()
                                .child(SentReviewsLoader.this.viewModel.user.getUid() + doc.get("appid", String.class) + "/")
                                .child("2").delete();
                        // Boxed so AutoApproveListener can read the amount later, from inside its
                        // transaction.
                        Ref.ObjectRef<Integer> reward = new Ref.ObjectRef<>();
                        reward.element = null;
                        // A missing tag throws here, before any reward is credited, although the
                        // two file deletes above have already started.
                        String tag = doc.get("tag", String.class);
                        if (tag == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(tag, "it.getString(\"tag\")!!");
                        StringsKt.contains(tag, "keyword", false);
                        // Every approved entry is credited 500.
                        reward.element = 500;
                        // One object serves as both the transaction function and its success
                        // listener, so onSuccess(..) receives the user snapshot read inside
                        // apply(..).
                        AutoApproveListener approve = new AutoApproveListener(this, reward, doc);
                        Intrinsics.checkNotNullExpressionValue(SentReviewsLoader.this.viewModel.db.runTransaction(approve)
                                .addOnSuccessListener(approve),
                                "db.collection(\"Users\").d\u2026                        }");
                        // Approved entries are not added to the list shown to the user.
                        continue;
                    }
                    // Each field below is required; a null throws NullPointerException and ends
                    // processing of the remaining documents, while items already published stay in
                    // reviews.
                    String appId = doc.get("appid", String.class);
                    if (appId == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(appId, "it.getString(\"appid\")!!");
                    String icon = doc.get("icon", String.class);
                    if (icon == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(icon, "it.getString(\"icon\")!!");
                    String toUser = doc.get("to user", String.class);
                    if (toUser == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(toUser, "it.getString(\"to user\")!!");
                    String status = doc.get("status", String.class);
                    if (status == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(status, "it.getString(\"status\")!!");
                    Date reviewDate = doc.getDate("date");
                    if (reviewDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(reviewDate, "it.getDate(\"date\")!!");
                    String tag = doc.get("tag", String.class);
                    if (tag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(tag, "it.getString(\"tag\")!!");
                    String message = doc.get("message", String.class);
                    if (message == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(message, "it.getString(\"message\")!!");
                    ReviewItem reviewItem = new ReviewItem(appId, icon, toUser, status, reviewDate, tag, message);
                    sentReviews.add(reviewItem);
                    // Published after every addition, so observers see the list grow one item at a
                    // time; if every entry was approved, reviews is never set.
                    SentReviewsLoader.this.viewModel.reviews.setValue(sentReviews);
                }
                return;
            }
            Toast.makeText(SentReviewsLoader.this.viewModel.context, R.string.no_app_pending, Toast.LENGTH_LONG).show();
        }
    }
}
