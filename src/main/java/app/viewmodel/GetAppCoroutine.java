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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import l.q.c.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.DashBoardViewModel$getApp$1", f = "DashBoardViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final DashBoardViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.a("completion");
            throw null;
        } else {
            GetAppCoroutine coroutine = new GetAppCoroutine(viewModel, completion);
            coroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        CollectionReference users = viewModel.firestore.collection("Users");
        FirebaseUser user = viewModel.user;
        if (user == null) {
            Intrinsics.a();
            throw null;
        }
        users.document(user.getUid()).collection("My Apps").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot snapshot) {
                Intrinsics.a(snapshot, "it");
                if (!snapshot.isEmpty()) {
                    Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
                    while (true) {
                        if (!iterator.hasNext()) return;
                        DocumentSnapshot document = iterator.next();
                        String tag = document.get("tag", String.class);
                        if (tag == null) break;
                        Intrinsics.a(tag, "document.getString(\"tag\")!!");
                        DashboardItem item;
                        if (l.v.e.a(tag, "review", false, 2)) {
                            String appid = document.get("appid", String.class);
                            if (appid == null) {
                                Intrinsics.a();
                                throw null;
                            } else {
                                Intrinsics.a(appid, "document.getString(\"appid\")!!");
                                String app_icon = document.get("app icon", String.class);
                                if (app_icon == null) {
                                    Intrinsics.a();
                                    throw null;
                                } else {
                                    Intrinsics.a(app_icon, "document.getString(\"app icon\")!!");
                                    String get_review = document.get("get review", String.class);
                                    if (get_review == null) {
                                        Intrinsics.a();
                                        throw null;
                                    } else {
                                        Intrinsics.a(get_review, "document.getString(\"get review\")!!");
                                        String keyword = document.get("keyword", String.class);
                                        if (keyword == null) {
                                            Intrinsics.a();
                                            throw null;
                                        } else {
                                            Intrinsics.a(keyword, "document.getString(\"keyword\")!!");
                                            String tag_1 = document.get("tag", String.class);
                                            if (tag_1 == null) {
                                                Intrinsics.a();
                                                throw null;
                                            } else {
                                                Intrinsics.a(tag_1, "document.getString(\"tag\")!!");
                                                item = new DashboardItem(appid, app_icon, get_review, keyword, tag_1);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            String appid = document.get("appid", String.class);
                            if (appid == null) {
                                Intrinsics.a();
                                throw null;
                            } else {
                                Intrinsics.a(appid, "document.getString(\"appid\")!!");
                                String app_icon = document.get("app icon", String.class);
                                if (app_icon == null) {
                                    Intrinsics.a();
                                    throw null;
                                } else {
                                    Intrinsics.a(app_icon, "document.getString(\"app icon\")!!");
                                    String get_install = document.get("get install", String.class);
                                    if (get_install == null) {
                                        Intrinsics.a();
                                        throw null;
                                    } else {
                                        Intrinsics.a(get_install, "document.getString(\"get install\")!!");
                                        String keyword = document.get("keyword", String.class);
                                        if (keyword == null) {
                                            Intrinsics.a();
                                            throw null;
                                        } else {
                                            Intrinsics.a(keyword, "document.getString(\"keyword\")!!");
                                            String tag_1 = document.get("tag", String.class);
                                            if (tag_1 == null) {
                                                Intrinsics.a();
                                                throw null;
                                            } else {
                                                Intrinsics.a(tag_1, "document.getString(\"tag\")!!");
                                                item = new DashboardItem(appid, app_icon, get_install, keyword, tag_1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        viewModel.appList.add(item);
                        viewModel.apps.setValue(viewModel.appList);
                    }
                    Intrinsics.a();
                    throw null;
                } else {
                    Toast.makeText(viewModel.context, "You don't have any app , please add your app first ", Toast.LENGTH_SHORT).show();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    Intrinsics.a("it");
                    throw null;
                } else {
                    @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.DashBoardViewModel$getApp$1$2$1", f = "DashBoardViewModel.kt", l = {}, m = "invokeSuspend")
                    final class AddAppInstallFailureToast extends SuspendLambda implements Function2<Object, Object, Object> {
                        public CoroutineScope scope;

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            if (completion == null) {
                                Intrinsics.a("completion");
                                throw null;
                            } else {
                                AddAppInstallFailureToast coroutine = new AddAppInstallFailureToast(completion);
                                coroutine.scope = (CoroutineScope) value;
                                return (Continuation<Unit>) (Continuation) coroutine;
                            }
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            i.h.b.b.h0.h_2.e(result);
                            Toast.makeText(viewModel.context, exception.toString(), Toast.LENGTH_SHORT).show();
                            return Unit.INSTANCE;
                        }

                        public AddAppInstallFailureToast(Continuation completion) {
                            super(2, completion);
                        }

                        @Override
                        public final Object invoke(Object value, Object completion) {
                            return ((AddAppInstallFailureToast) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                        }
                    }
                    i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.a()), null, null, new AddAppInstallFailureToast(null), 3, null);
                }
            }
        });
        return Unit.INSTANCE;
    }

    public GetAppCoroutine(DashBoardViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((GetAppCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
