package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

public final class AutoApproveListener<TResult> implements i.h.b.a.l.f_2 {
    public final /* synthetic */ SentReviewsLoader.SentReviewsCallback parent;
    public final /* synthetic */ l.q.c.m_2 reviewRef;
    public final /* synthetic */ i.h.d.p.z snapshot;

    @Override // i.h.b.a.l.f_2
    public void a(Object obj) {
        String balance = ((i.h.d.p.h_2) obj).a("balance", String.class);
        if (balance != null) {
            l.q.c.g_2.a(balance, "snap1.getString(\"balance\")!!");
            int parseInt = Integer.parseInt(balance);
            int newBalance = ((Integer) this.reviewRef.e).intValue() + parseInt;
            this.parent.outer.viewModel.db.a("Users").a(((i.h.d.l.j0.c0) this.parent.outer.viewModel.user).f.e).a("balance", String.valueOf(newBalance));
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
                    l.q.c.g_2.a();
                    throw null;
                }
                l.q.c.g_2.a();
                throw null;
            }
            l.q.c.g_2.a();
            throw null;
        }
        l.q.c.g_2.a();
        throw null;
    }

    public AutoApproveListener(SentReviewsLoader.SentReviewsCallback sentReviewsCallback, l.q.c.m_2 reward, i.h.d.p.z document) {
        this.parent = sentReviewsCallback;
        this.reviewRef = reward;
        this.snapshot = document;
    }
}
