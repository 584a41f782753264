/*
 * Deletes one app for the signed-in user by removing its "Apps" document and the user's "My Apps"
 * entry, then lowering the string "app count" on the user's document in a transaction. Success
 * shows AppDeletedToastCoroutine's message on the main dispatcher, and a failed transaction shows
 * the exception text. invokeSuspend only registers Firestore task listeners and returns, so all of
 * this finishes after the coroutine itself has ended.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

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

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.MyAppViewModel$deleteApp$1", f = "MyAppViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAppCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set by create to the scope the body is started in; invokeSuspend does not read it.
    public CoroutineScope scope;
    public final AppListViewModel viewModel;
    public final String appId;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance carrying the same view model and app id, so one
        // DeleteAppCoroutine can be launched again.
        DeleteAppCoroutine deleteAppCoroutine = new DeleteAppCoroutine(viewModel, appId, completion);
        deleteAppCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) deleteAppCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure; the body has no suspension point, so this
        // runs once per start.
        ResultKt.throwOnFailure(result);
        // This delete is sent before the user check, so it goes out even when no user is signed
        // in.
        final Task<Void> appDelete = viewModel.firestore.collection("Apps").document(appId).delete();
        CollectionReference users = viewModel.firestore.collection("Users");
        // The user is checked once here, but the transaction below reads viewModel.user again when
        // it runs.
        FirebaseUser user = viewModel.user;
        if (user != null) {
            final Task<Void> myAppDelete = users.document(user.getUid()).collection("My Apps").document(appId).delete();
            // The count is lowered only once both deletes have succeeded, and in a transaction, so
            // that deletions in quick succession each lower it.
            appDelete.addOnSuccessListener(deleted -> myAppDelete.addOnSuccessListener(alsoDeleted -> viewModel.firestore.runTransaction(new Transaction.Function<Object>() {
                @Override
                public Object apply(Transaction transaction) throws FirebaseFirestoreException {
                    // Reading the user document inside the transaction makes Firestore retry the
                    // function if that document changes before commit.
                    DocumentSnapshot document = transaction.get(viewModel.firestore.collection("Users").document(viewModel.user.getUid()));
                    String appCount = document.get("app count", String.class);
                    if (appCount != null) {
                        // The count is kept as a string: "3" becomes 2 and is written back as "2".
                        // A non-numeric value throws and fails the transaction.
                        int count = Integer.parseInt(appCount) - 1;
                        transaction.update(viewModel.firestore.collection("Users").document(viewModel.user.getUid()), "app count", String.valueOf(count));
                        return null;
                    }
                    // A missing "app count" throws here, which fails the transaction and reaches
                    // the failure listener below.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }).addOnSuccessListener(new OnSuccessListener<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // launch makes its running copy through create, so the null completion given
                    // here is never used.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppDeletedToastCoroutine(viewModel, null));
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(final Exception it) {
                    // Local coroutine body that captures the failure it, whose toString becomes
                    // the toast text: the exception class name followed by its message.
                    @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.MyAppViewModel$deleteApp$1$2$1", f = "MyAppViewModel.kt", l = {}, m = "invokeSuspend")
                    final class ShowErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        public CoroutineScope scope;

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            ShowErrorCoroutine coroutine = new ShowErrorCoroutine(completion);
                            coroutine.scope = (CoroutineScope) value;
                            return (Continuation<Unit>) (Continuation) coroutine;
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            ResultKt.throwOnFailure(result);
                            Toast.makeText(viewModel.context, it.toString(), Toast.LENGTH_SHORT).show();
                            return Unit.INSTANCE;
                        }

                        ShowErrorCoroutine(Continuation completion) {
                            super(2, completion);
                        }

                        @Override
                        public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                            // invoke builds a fresh copy via create and runs the body at once,
                            // with Unit as the resume value.
                            return ((ShowErrorCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                        }
                    }
                    // The toast is shown from a coroutine started on the dispatcher from Dispatchers.getMain()
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorCoroutine(null));
                }
            })));
            // This is reached right after the listeners are registered. If either delete fails,
            // the chain stops there, since only the transaction has a failure listener.
            return Unit.INSTANCE;
        }
        // With no signed-in user the coroutine fails with a NullPointerException after the "Apps"
        // delete has already been sent.
        Intrinsics.throwNpe();
        throw null;
    }

    public DeleteAppCoroutine(AppListViewModel viewModel, String appId, Continuation completion) {
        // Arity 2: the lambda takes the scope and the continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.appId = appId;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((DeleteAppCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
