/*
 * Runs one add-app step as a coroutine body. It writes myAppsData under the current user's "My
 * Apps" subcollection, calls incrementAppCount on the view model, then writes appsData to the
 * top-level "Apps" collection. Neither Firestore write is awaited, so they finish in no fixed
 * order relative to each other or to the count call. Only the "Apps" write has listeners: success
 * launches AddAppUploadToast on a main-dispatcher scope, and failure launches a nested coroutine
 * that toasts the exception text. create and invoke rebuild the task from the captured view model,
 * id and maps before invokeSuspend runs.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;

import java.util.HashMap;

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

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.AddAppViewModel$install$1", f = "AddAppViewModel.kt",
l = {}, m = "invokeSuspend")
public final class AddAppInstallTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Receiver scope handed to create; the body never reads it.
    public CoroutineScope scope;

    public final AppCountViewModel viewModel;
    public final String appId;
    // Stored as the user's own "My Apps" document for appId; Firestore set without merge options
    // replaces that whole document.
    public final HashMap myAppsData;
    // Stored as the shared "Apps" document under the same appId, also fully replaced by set.
    public final HashMap appsData;

    public AddAppInstallTask(AppCountViewModel vm, String id, HashMap myData,
                             HashMap data, Continuation completion) {
        super(2, completion);
        viewModel = vm;
        appId = id;
        myAppsData = myData;
        appsData = data;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Kotlin's checkNotNullParameter throws for a null argument, so the throw after it is not
        // reached.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // A fresh instance carries the same captured values but is bound to the new completion, so
        // each launch runs its own copy.
        AddAppInstallTask created = new AddAppInstallTask(viewModel, appId, myAppsData, appsData, completion);
        created.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) created;
    }
    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Creates the bound instance and runs its body at once with Unit as the resume value.
        return ((AddAppInstallTask) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failed Result; the body has no suspension point, so it runs
        // to the end in one call.
        ResultKt.throwOnFailure(result);
        CollectionReference users = viewModel.db.collection("Users");
        // Path is Users/{uid}/My Apps/{appId}; getUid is called on currentUser directly, so a user
        // must be signed in.
        users.document(viewModel.currentUser.getUid()).
                collection("My Apps").document(appId).set(myAppsData);
        // Runs as soon as the first write has been started; that write's outcome is not awaited
        // first.
        viewModel.incrementAppCount();
        viewModel.db.collection("Apps").
                document(appId).set(appsData).addOnSuccessListener(new InstallSuccessListener(this)).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    Intrinsics.checkNotNullParameter(exception, "it");
                    throw null;
                }
                // A new scope on Dispatchers.Main is built for each failure, so the toast runs on
                // the main thread and is not tied to any view model lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAppInstallFailureToast(exception, null));
            }

            @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.AddAppViewModel$install$1$2$1", f = "AddAppViewModel.kt",
            l = {}, m = "invokeSuspend")
            final class AddAppInstallFailureToast extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public CoroutineScope scope;
                final Exception exception;

                AddAppInstallFailureToast(Exception exception, Continuation completion) {
                    super(2, completion);
                    this.exception = exception;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    if (completion == null) {
                        Intrinsics.checkNotNullParameter(completion, "completion");
                        throw null;
                    }
                    AddAppInstallFailureToast created = new AddAppInstallFailureToast(exception, completion);
                    created.scope = (CoroutineScope) value;
                    return (Continuation<Unit>) (Continuation) created;
                }
                @Override
                public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                    return ((AddAppInstallFailureToast) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    // exception.toString() yields the exception class name followed by its
                    // message, if any.
                    Toast.makeText(viewModel.appContext, exception.toString(), Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
            }

        });
        return Unit.INSTANCE;
    }

    // Success listener of the "Apps" write; shows the upload message on the main dispatcher.
    public static final class InstallSuccessListener implements OnSuccessListener<Void> {
        final AddAppInstallTask outer;

        InstallSuccessListener(AddAppInstallTask outer) {
            this.outer = outer;
        }

        @Override
        public void onSuccess(Void result) {
            // Like the failure path, this uses a fresh main-dispatcher scope; the started
            // AddAppUploadToast reaches the view model through this listener's outer field.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAppUploadToast(this, null));
        }
    }

}
