package app.viewmodel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewUpdateListener<TResult> implements i.h.b.a.l.f_2 {
    public final /* synthetic */ AutoApproveListener parent;

    @Override // i.h.b.a.l.f_2
    public void a(Object obj) {
        Iterator<? extends i.h.d.p.z> it = ((i.h.d.p.a0) obj).iterator();
        while (it.hasNext()) {
            i.h.d.p.h_2 doc = it.next();
            i.h.d.p.b users = this.parent.parent.outer.viewModel.db.a("Users");
            String toUser = this.parent.snapshot.a("to user", String.class);
            if (toUser != null) {
                i.h.d.p.b gotReview = users.a(toUser).a("Got Review");
                Intrinsics.checkNotNullExpressionValue(doc, "doc");
                gotReview.a(doc.b()).a();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public ReviewUpdateListener(AutoApproveListener autoApproveListener) {
        this.parent = autoApproveListener;
    }
}
