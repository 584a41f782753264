package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AutoApproveListener<TResult> implements i.h.b.a.l.f_2, Transaction.Function<Object> {
    public final /* synthetic */ SentReviewsLoader.SentReviewsCallback parent;
    public final /* synthetic */ Ref.ObjectRef<Integer> reviewRef;
    public final /* synthetic */ i.h.d.p.z snapshot;

    // Adds the reward to the user's balance in one transaction; a(..) gets the user document it read
    @Override
    public Object apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentSnapshot snap1 = transaction.get(this.parent.outer.viewModel.db.a("Users").a(((i.h.d.l.j0.c0) this.parent.outer.viewModel.user).f.e));
        String balance = snap1.a("balance", String.class);
        if (balance != null) {
            int newBalance = this.reviewRef.element.intValue() + Integer.parseInt(balance);
            transaction.update(this.parent.outer.viewModel.db.a("Users").a(((i.h.d.l.j0.c0) this.parent.outer.viewModel.user).f.e), "balance", String.valueOf(newBalance));
        }
        return snap1;
    }

    @Override // i.h.b.a.l.f_2
    public void a(Object obj) {
        String balance = ((i.h.d.p.h_2) obj).a("balance", String.class);
        if (balance != null) {
            Intrinsics.checkNotNullExpressionValue(balance, "snap1.getString(\"balance\")!!");
            i.h.d.p.b users = this.parent.outer.viewModel.db.a("Users");
            String toUser = this.snapshot.a("to user", String.class);
            if (toUser != null) {
                i.h.d.p.y gotReview = users.a(toUser).a("Got Review");
                String appId = this.snapshot.a("appid", String.class);
                if (appId != null) {
                    gotReview.a("appid", appId).a("from user", ((i.h.d.l.j0.c0) this.parent.outer.viewModel.user).f.e).a().a(new ReviewUpdateListener(this));
                    i.h.d.p.b sentReview = this.parent.outer.viewModel.db.a("Users").a(((i.h.d.l.j0.c0) this.parent.outer.viewModel.user).f.e).a("Sent Review");
                    String sentAppId = this.snapshot.a("appid", String.class);
                    if (sentAppId != null) {
                        sentReview.a(sentAppId).a();
                        Toast.makeText(this.parent.outer.viewModel.context, R.string.review_auto_approve, 1).show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public AutoApproveListener(SentReviewsLoader.SentReviewsCallback sentReviewsCallback, Ref.ObjectRef<Integer> reward, i.h.d.p.z document) {
        this.parent = sentReviewsCallback;
        this.reviewRef = reward;
        this.snapshot = document;
    }
}
