/*
 * Reads an owner's user snapshot. When the owner's "balance" string parses to at least 100, it
 * turns the app document held by the parent WatchedListener into a YoutubeItem. It appends that
 * item to the list shared through parent.parent and republishes the whole list on the owner view
 * model's apps LiveData. Owners with fewer than 100 coins, or with no balance field, add nothing.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.YoutubeItem;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerBalanceListener implements OnSuccessListener<DocumentSnapshot> {
    public final WatchedListener parent;

    @Override
    public final void onSuccess(DocumentSnapshot snap) {
        if (snap.get("balance", String.class) != null) {
            String balance = snap.get("balance", String.class);
            if (balance == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(balance, "snap.getString(\"balance\")!!");
            // Example: "100" qualifies and "99" does not; non-numeric text makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(balance) >= 100) {
                // Each of title, link, userid and username must be present on the app document;
                // otherwise the Kotlin null check throws NullPointerException and no item is
                // added.
                String insert_title = parent.document.get("title", String.class);
                if (insert_title == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(insert_title, "document.getString(\"title\")!!");
                String insert_link = parent.document.get("link", String.class);
                if (insert_link == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(insert_link, "document.getString(\"link\")!!");
                String insert_userId = parent.document.get("userid", String.class);
                if (insert_userId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(insert_userId, "document.getString(\"userid\")!!");
                String username = parent.document.get("username", String.class);
                if (username == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(username, "document.getString(\"username\")!!");
                DocumentSnapshot documentId = parent.document;
                Intrinsics.checkNotNullExpressionValue(documentId, "document");
                String id = documentId.getId();
                Intrinsics.checkNotNullExpressionValue(id, "document.id");
                // The Firestore document id becomes the item's last argument.
                YoutubeItem appItem = new YoutubeItem(insert_title, insert_link, insert_userId, username, id);
                parent.parent.list.add(appItem);
                YoutubeListListener listener = parent.parent;
                // The same list object is set again after every add, so observers see the growing
                // list once for each qualifying owner.
                listener.outer.owner.viewModel.apps.setValue(listener.list);
            }
        }
    }

    public OwnerBalanceListener(WatchedListener watchedListener) {
        this.parent = watchedListener;
    }
}
