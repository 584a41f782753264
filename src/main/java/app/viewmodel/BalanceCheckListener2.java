package app.viewmodel;

import app.model.YoutubeItem;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceCheckListener2<TResult> implements i.h.b.a.l.f_2 {
    public final WatchedListener parent;

    @Override
    public final void a(Object value) {
        i.h.d.p.h_2 snap = (i.h.d.p.h_2) value;
        if (snap.a("balance", String.class) != null) {
            String balance = snap.a("balance", String.class);
            if (balance == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(balance, "snap.getString(\"balance\")!!");
            if (Integer.parseInt(balance) >= 100) {
                String insert_title = parent.document.a("title", String.class);
                if (insert_title == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(insert_title, "document.getString(\"title\")!!");
                String insert_link = parent.document.a("link", String.class);
                if (insert_link == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(insert_link, "document.getString(\"link\")!!");
                String insert_userId = parent.document.a("userid", String.class);
                if (insert_userId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(insert_userId, "document.getString(\"userid\")!!");
                String username = parent.document.a("username", String.class);
                if (username == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(username, "document.getString(\"username\")!!");
                i.h.d.p.h_2 documentId = parent.document;
                Intrinsics.checkNotNullExpressionValue(documentId, "document");
                String id = documentId.b();
                Intrinsics.checkNotNullExpressionValue(id, "document.id");
                YoutubeItem appItem = new YoutubeItem(insert_title, insert_link, insert_userId, username, id);
                parent.parent.list.add(appItem);
                YoutubeListListener listener = parent.parent;
                listener.outer.owner.viewModel.apps.setValue(listener.list);
            }
        }
    }

    public BalanceCheckListener2(WatchedListener watchedListener) {
        this.parent = watchedListener;
    }
}
