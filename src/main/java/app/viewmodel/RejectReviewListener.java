/*
 * Success listener that marks each document returned by a query as rejected in the signed-in
 * user's "Got Review" collection. Every returned document id gets its "status" field set to the
 * string "reject". An empty result writes nothing.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RejectReviewListener implements OnSuccessListener<QuerySnapshot> {
    public final DetailViewModel viewModel;

    @Override
    public void onSuccess(QuerySnapshot value) {
        // The snapshot is not null-checked here; Firestore passes a non-null one on success.
        Iterator<QueryDocumentSnapshot> iterator = value.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            DocumentSnapshot doc = iterator.next();
            // Assumes the queried documents share their ids with documents under Users/{uid}/Got
            // Review; a missing id makes that update fail.
            CollectionReference gotReviews = viewModel.firestore.collection("Users").document(viewModel.user.getUid()).collection("Got Review");
            Intrinsics.checkNotNullExpressionValue(doc, "doc");
            // Each update is sent without waiting for it or listening for its result.
            gotReviews.document(doc.getId()).update("status", "reject");
        }
    }

    public RejectReviewListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
