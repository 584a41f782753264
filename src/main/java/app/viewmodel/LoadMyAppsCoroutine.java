/*
 * Loads the signed-in user's "My Apps" subcollection into AppSummary items and appends them to a
 * caller-supplied list. The list is published to AppListViewModel.apps after each document.
 * Success with documents sets isLoading to true. An empty result sets it to false and toasts. A
 * failed query toasts the exception text. invokeSuspend only registers the Firestore callbacks and
 * returns at once.
 */
package app.viewmodel;

import android.widget.Toast;

import app.model.AppSummary;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.MyAppViewModel$getMyApp$1", f = "MyAppViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMyAppsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set by create but never read by invokeSuspend.
    public CoroutineScope scope;
    public final AppListViewModel viewModel;
    // Supplied by the caller and handed unchanged to every instance create builds. Each run
    // therefore appends to the same list, and a second run adds every app again.
    public final ArrayList apps;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance per launch that reuses this instance's view model and apps list; value
        // becomes its scope.
        LoadMyAppsCoroutine loadMyAppsCoroutine = new LoadMyAppsCoroutine(viewModel, apps, completion);
        loadMyAppsCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) loadMyAppsCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((LoadMyAppsCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Documents are read from Users/<uid>/My Apps.
        CollectionReference users = viewModel.firestore.collection("Users");
        FirebaseUser user = viewModel.user;
        if (user != null) {
            users.document(user.getUid()).collection("My Apps").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                @Override
                public void onSuccess(QuerySnapshot it) {
                    // An empty subcollection sets isLoading to false and shows a short toast.
                    // Nothing is published to viewModel.apps.
                    if (!it.isEmpty()) {
                        List<DocumentSnapshot> documents = it.getDocuments();
                        for (DocumentSnapshot document : documents) {
                            // The keys must match the Firestore field names exactly, including the
                            // spaces in "app title" and "app icon". Any missing one of the four
                            // throws NullPointerException, so later documents are not added.
                            String appid = document.get("appid", String.class);
                            if (appid == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String appTitle = document.get("app title", String.class);
                            if (appTitle == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String appIcon = document.get("app icon", String.class);
                            if (appIcon == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String tag = document.get("tag", String.class);
                            if (tag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            AppSummary item = new AppSummary(appid, appTitle, appIcon, tag);
                            apps.add(item);
                            // Published after every document, so observers see the list grow one
                            // app at a time. The same list object is passed each time.
                            viewModel.apps.setValue(apps);
                            // This branch only ever sets isLoading to true; false comes from the
                            // empty branch below.
                            viewModel.isLoading.setValue(Boolean.valueOf(true));
                        }
                    } else {
                        viewModel.isLoading.setValue(Boolean.valueOf(false));
                        Toast.makeText(viewModel.context, "You have no app right now", Toast.LENGTH_SHORT).show();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception it) {
                    // The toast text is the exception's toString, so its class name is shown along
                    // with the message.
                    Toast.makeText(viewModel.context, it.toString(), Toast.LENGTH_SHORT).show();
                }
            });
            return Unit.INSTANCE;
        }
        // With no signed-in user this throws NullPointerException before any Firestore call.
        Intrinsics.throwNpe();
        throw null;
    }

    // The 2 passed to super is the lambda's arity: scope plus continuation.
    public LoadMyAppsCoroutine(AppListViewModel viewModel, ArrayList apps, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.apps = apps;
    }
}
