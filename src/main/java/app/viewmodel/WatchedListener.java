package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;

/**
 * Receives the current user's "Watched" entry of one video. A video not watched yet goes on to
 * the owner's user document, where OwnerBalanceListener adds it to the list when the owner can
 * still pay for a view.
 */
public final class WatchedListener implements OnSuccessListener<DocumentSnapshot> {
    public final YoutubeListListener parent;
    public final QueryDocumentSnapshot document;

    public WatchedListener(YoutubeListListener parent, QueryDocumentSnapshot document) {
        this.parent = parent;
        this.document = document;
    }

    @Override
    public void onSuccess(DocumentSnapshot watched) {
        if (!watched.exists()) {
            parent.outer.owner.viewModel.firestore.collection("Users").document(document.getString("userid")).get()
                    .addOnSuccessListener(new OwnerBalanceListener(this));
        }
    }
}
