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

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.SentViewModel$sent_review$1", f = "SentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SentReviewsLoader extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final /* synthetic */ SentReviewsViewModel viewModel;

    @Override
    public final l.o.c<l.m_2> a(Object obj, l.o.c<?> cVar) {
        if (cVar != null) {
            SentReviewsLoader sentReviewsLoader = new SentReviewsLoader(this.viewModel, cVar);
            sentReviewsLoader.scope = (f.a.b0) obj;
            return (l.o.c<l.m_2>) (l.o.c) sentReviewsLoader;
        }
        l.q.c.g_2.a("completion");
        throw null;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return ((SentReviewsLoader) (Object) a(obj, (l.o.c) obj2)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object obj) {
        l.o.h.a aVar = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(obj);
        ArrayList<ReviewItem> arrayList = new ArrayList<>();
        CollectionReference users = this.viewModel.db.collection("Users");
        FirebaseUser currentUser = this.viewModel.user;
        if (currentUser != null) {
            users.document(currentUser.getUid()).collection("Sent Review").get()
                    .addOnSuccessListener(new SentReviewsCallback(arrayList))
                    .addOnFailureListener(new OnFailureListener() {
                        @Override // OnFailureListener
                        public final void onFailure(Exception exc) {
                            if (exc == null) {
                                l.q.c.g_2.a("it");
                                throw null;
                            }

                            @l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.SentViewModel$sent_review$1$2$1", f = "SentViewModel.kt", l = {}, m = "invokeSuspend")
                            final class ShowNoConnectToast extends l.o.i.a.h_2 implements l.q.b.c {
                                public f.a.b0 scope;

                                @Override
                                public final l.o.c<l.m_2> a(Object obj, l.o.c<?> cVar) {
                                    if (cVar != null) {
                                        ShowNoConnectToast task = new ShowNoConnectToast(cVar);
                                        task.scope = (f.a.b0) obj;
                                        return (l.o.c<l.m_2>) (l.o.c) task;
                                    }
                                    l.q.c.g_2.a("completion");
                                    throw null;
                                }

                                @Override
                                public final Object a(Object obj, Object obj2) {
                                    return ((ShowNoConnectToast) (Object) a(obj, (l.o.c) obj2)).c(l.m_2.a);
                                }

                                @Override
                                public final Object c(Object obj) {
                                    l.o.h.a aVar = l.o.h.a.COROUTINE_SUSPENDED;
                                    i.h.b.b.h0.h_2.e(obj);
                                    Toast.makeText(SentReviewsLoader.this.viewModel.context, R.string.no_connect, 1).show();
                                    return l.m_2.a;
                                }

                                public ShowNoConnectToast(l.o.c cVar) {
                                    super(2, cVar);
                                }
                            }
                            i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.a()), null, null, new ShowNoConnectToast(null), 3, null);
                        }
                    });
            return l.m_2.a;
        }
        l.q.c.g_2.a();
        throw null;
    }

    public SentReviewsLoader(SentReviewsViewModel sentReviewsViewModel, l.o.c cVar) {
        super(2, cVar);
        this.viewModel = sentReviewsViewModel;
    }

    final class SentReviewsCallback implements OnSuccessListener<QuerySnapshot> {
        public final SentReviewsLoader outer = SentReviewsLoader.this;
        private final ArrayList<ReviewItem> sentReviews;

        SentReviewsCallback(ArrayList<ReviewItem> sentReviews) {
            this.sentReviews = sentReviews;
        }

        @Override // OnSuccessListener
        public void onSuccess(QuerySnapshot snap) {
            l.q.c.g_2.a(snap, "snap");
            if (!snap.isEmpty()) {
                Iterator<QueryDocumentSnapshot> iterator = snap.iterator();
                while (iterator.hasNext()) {
                    QueryDocumentSnapshot doc = iterator.next();
                    Calendar instance = Calendar.getInstance();
                    l.q.c.g_2.a(instance, "Calendar.getInstance()");
                    Date time = instance.getTime();
                    l.q.c.g_2.a(time, "date");
                    long now = time.getTime();
                    Date date = doc.getDate("date");
                    if (date == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    l.q.c.g_2.a(date, "it.getDate(\"date\")!!");
                    // Entries two or more days old: remove the uploaded files and credit the reward
                    if (Math.abs((now - date.getTime()) / 86400000) >= 2) {
                        SentReviewsLoader.this.viewModel.storage.getReference()
                                .child(SentReviewsLoader.this.viewModel.user.getUid() + doc.get("appid", String.class) + "/")
                                .child("1").delete();
                        SentReviewsLoader.this.viewModel.storage.getReference()
                                .child(SentReviewsLoader.this.viewModel.user.getUid() + doc.get("appid", String.class) + "/")
                                .child("2").delete();
                        l.q.c.m_2 reward = new l.q.c.m_2<>();
                        reward.e = null;
                        String tag = doc.get("tag", String.class);
                        if (tag == null) {
                            l.q.c.g_2.a();
                            throw null;
                        }
                        l.q.c.g_2.a(tag, "it.getString(\"tag\")!!");
                        l.v.e.a(tag, "keyword", false, 2);
                        reward.e = 500;
                        AutoApproveListener approve = new AutoApproveListener(this, reward, doc);
                        l.q.c.g_2.a(SentReviewsLoader.this.viewModel.db.runTransaction(approve)
                                .addOnSuccessListener(approve),
                                "db.collection(\"Users\").d\u2026                        }");
                        continue;
                    }
                    String appId = doc.get("appid", String.class);
                    if (appId == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    l.q.c.g_2.a(appId, "it.getString(\"appid\")!!");
                    String icon = doc.get("icon", String.class);
                    if (icon == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    l.q.c.g_2.a(icon, "it.getString(\"icon\")!!");
                    String toUser = doc.get("to user", String.class);
                    if (toUser == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    l.q.c.g_2.a(toUser, "it.getString(\"to user\")!!");
                    String status = doc.get("status", String.class);
                    if (status == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    l.q.c.g_2.a(status, "it.getString(\"status\")!!");
                    Date reviewDate = doc.getDate("date");
                    if (reviewDate == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    l.q.c.g_2.a(reviewDate, "it.getDate(\"date\")!!");
                    String tag = doc.get("tag", String.class);
                    if (tag == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    l.q.c.g_2.a(tag, "it.getString(\"tag\")!!");
                    String message = doc.get("message", String.class);
                    if (message == null) {
                        l.q.c.g_2.a();
                        throw null;
                    }
                    l.q.c.g_2.a(message, "it.getString(\"message\")!!");
                    ReviewItem reviewItem = new ReviewItem(appId, icon, toUser, status, reviewDate, tag, message);
                    sentReviews.add(reviewItem);
                    SentReviewsLoader.this.viewModel.reviews.b(sentReviews);
                }
                return;
            }
            Toast.makeText(SentReviewsLoader.this.viewModel.context, R.string.no_app_pending, 1).show();
        }
    }
}
