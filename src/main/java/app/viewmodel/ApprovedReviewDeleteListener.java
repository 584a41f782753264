/*
 * For each document in a query result, deletes the document with the same id from the signed-in
 * user's "Got Review" subcollection; an empty result deletes nothing.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class ApprovedReviewDeleteListener implements OnSuccessListener<QuerySnapshot> {
    public final DetailViewModel viewModel;

    @Override
    public final void onSuccess(QuerySnapshot value) {
        for (QueryDocumentSnapshot doc : value) {
            // viewModel.user must be non-null here, or getUid throws.
            viewModel.firestore.collection("Users").document(viewModel.user.getUid()).collection("Got Review").document(doc.getId()).delete();
        }
    }

    public ApprovedReviewDeleteListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
