/*
 * Coroutine that loads the signed-in user's apps from Users/{uid}/My Apps and turns each document
 * into a DashboardItem on the dashboard ViewModel. The coroutine body only starts the Firestore
 * query and returns; all work happens later in the success and failure callbacks. On success each
 * document is appended to viewModel.appList and the list is republished after every item. An empty
 * result shows a toast, and a failure launches a small coroutine on the main dispatcher that
 * toasts the exception text.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.model.DashboardItem;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.DashBoardViewModel$getApp$1", f = "DashBoardViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAppCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Assigned in create() from the scope passed by the launcher; the body does not read it.
    public CoroutineScope scope;
    public final DashBoardViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        } else {
            GetAppCoroutine coroutine = new GetAppCoroutine(viewModel, completion);
            coroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        CollectionReference users = viewModel.firestore.collection("Users");
        FirebaseUser user = viewModel.user;
        // A missing signed-in user ends the coroutine with NullPointerException, so no query is
        // sent.
        if (user == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Task listeners registered without an executor run on the main thread, which is what the
        // LiveData setValue and toasts inside need.
        users.document(user.getUid()).collection("My Apps").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot snapshot) {
                Intrinsics.checkNotNullExpressionValue(snapshot, "it");
                // An empty collection does not touch the LiveData, so observers keep whatever list
                // they had.
                if (!snapshot.isEmpty()) {
                    Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
                    while (true) {
                        // The only normal way out of the loop: every document has been turned into
                        // an item.
                        if (!iterator.hasNext()) return;
                        DocumentSnapshot document = iterator.next();
                        String tag = document.get("tag", String.class);
                        // A document without a "tag" leaves the loop and reaches the
                        // NullPointerException below; items added before it stay in the list.
                        if (tag == null) break;
                        Intrinsics.checkNotNullExpressionValue(tag, "document.getString(\"tag\")!!");
                        DashboardItem item;
                        // Case-sensitive test: a tag such as "app review" takes the review count
                        // from "get review", while "install" or "Review" fall to the else branch
                        // and take "get install".
                        if (StringsKt.contains(tag, "review", false)) {
                            String appid = document.get("appid", String.class);
                            if (appid == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                Intrinsics.checkNotNullExpressionValue(appid, "document.getString(\"appid\")!!");
                                String app_icon = document.get("app icon", String.class);
                                if (app_icon == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(app_icon, "document.getString(\"app icon\")!!");
                                    String get_review = document.get("get review", String.class);
                                    if (get_review == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    } else {
                                        Intrinsics.checkNotNullExpressionValue(get_review, "document.getString(\"get review\")!!");
                                        String keyword = document.get("keyword", String.class);
                                        if (keyword == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        } else {
                                            Intrinsics.checkNotNullExpressionValue(keyword, "document.getString(\"keyword\")!!");
                                            // The tag is read again so the item stores the exact
                                            // field value; every other field must also be present
                                            // or NullPointerException is thrown.
                                            String itemTag = document.get("tag", String.class);
                                            if (itemTag == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            } else {
                                                Intrinsics.checkNotNullExpressionValue(itemTag, "document.getString(\"tag\")!!");
                                                item = new DashboardItem(appid, app_icon, get_review, keyword, itemTag);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            String appid = document.get("appid", String.class);
                            if (appid == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                Intrinsics.checkNotNullExpressionValue(appid, "document.getString(\"appid\")!!");
                                String app_icon = document.get("app icon", String.class);
                                if (app_icon == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(app_icon, "document.getString(\"app icon\")!!");
                                    String get_install = document.get("get install", String.class);
                                    if (get_install == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    } else {
                                        Intrinsics.checkNotNullExpressionValue(get_install, "document.getString(\"get install\")!!");
                                        String keyword = document.get("keyword", String.class);
                                        if (keyword == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        } else {
                                            Intrinsics.checkNotNullExpressionValue(keyword, "document.getString(\"keyword\")!!");
                                            String itemTag = document.get("tag", String.class);
                                            if (itemTag == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            } else {
                                                Intrinsics.checkNotNullExpressionValue(itemTag, "document.getString(\"tag\")!!");
                                                item = new DashboardItem(appid, app_icon, get_install, keyword, itemTag);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // appList is not cleared before the loop, so a second run appends its
                        // items after those from the first.
                        viewModel.appList.add(item);
                        // Republished after each document, so observers may see one, two, then
                        // three items as the loop runs.
                        viewModel.apps.setValue(viewModel.appList);
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // Shown through the application context with a fixed English text rather than
                    // a string resource.
                    Toast.makeText(viewModel.context, "You don't have any app , please add your app first ", Toast.LENGTH_SHORT).show();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                // Firestore always passes an exception here; the null branch only guards the
                // parameter.
                if (exception == null) {
                    Intrinsics.checkNotNullParameter(exception, "it");
                    throw null;
                } else {
                    @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.DashBoardViewModel$getApp$1$2$1", f = "DashBoardViewModel.kt", l = {}, m = "invokeSuspend")
                    final class LoadFailureToast extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        public CoroutineScope scope;

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            if (completion == null) {
                                Intrinsics.checkNotNullParameter(completion, "completion");
                                throw null;
                            } else {
                                // Each start gets its own instance; the scope field is filled but
                                // not read.
                                LoadFailureToast coroutine = new LoadFailureToast(completion);
                                coroutine.scope = (CoroutineScope) value;
                                return (Continuation<Unit>) (Continuation) coroutine;
                            }
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            ResultKt.throwOnFailure(result);
                            // Shows the exception's toString(), so the toast carries its class
                            // name and message.
                            Toast.makeText(viewModel.context, exception.toString(), Toast.LENGTH_SHORT).show();
                            return Unit.INSTANCE;
                        }

                        public LoadFailureToast(Continuation completion) {
                            super(2, completion);
                        }

                        @Override
                        public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                            // Launching calls invoke, which creates the coroutine and runs its
                            // body once with Unit.
                            return ((LoadFailureToast) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                        }
                    }
                    // A new scope on Dispatchers.Main is used rather than viewModelScope, so this
                    // toast is not cancelled when the ViewModel is cleared.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFailureToast(null));
                }
            }
        });
        // Returns as soon as the listeners are attached; the query finishes later, after the
        // coroutine has completed.
        return Unit.INSTANCE;
    }

    // The arity of 2 matches Function2: the scope and the continuation.
    public GetAppCoroutine(DashBoardViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Starting the coroutine goes through create() and then runs the body once with Unit as
        // its input.
        return ((GetAppCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
