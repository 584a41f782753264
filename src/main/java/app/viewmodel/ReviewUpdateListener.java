/*
 * Finishes the Got Review cleanup started by AutoApproveListener. For each document the query
 * matched, it deletes that document by id from the Got Review collection of the user named in the
 * approved entry's "to user" field; an empty result deletes nothing.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewUpdateListener implements OnSuccessListener<QuerySnapshot> {
    public final /* synthetic */ AutoApproveListener parent;

    @Override // OnSuccessListener
    public void onSuccess(QuerySnapshot snapshot) {
        Iterator<QueryDocumentSnapshot> it = snapshot.iterator();
        while (it.hasNext()) {
            DocumentSnapshot doc = it.next();
            CollectionReference users = this.parent.parent.outer.viewModel.db.collection("Users");
            // Read from the approved Sent Review entry on every pass; a missing field throws a
            // NullPointerException and stops the loop after any deletes already started.
            String toUser = this.parent.snapshot.get("to user", String.class);
            if (toUser != null) {
                CollectionReference gotReview = users.document(toUser).collection("Got Review");
                Intrinsics.checkNotNullExpressionValue(doc, "doc");
                // Deletes are started without listeners, so a failed delete goes unreported.
                gotReview.document(doc.getId()).delete();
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
