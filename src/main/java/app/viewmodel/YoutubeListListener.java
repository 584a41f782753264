package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.model.YoutubeItem;

/**
 * Receives all "Youtube" documents. For each video of another user it checks whether the current
 * user has already watched it (Youtube/{id}/Watched/{uid}); WatchedListener goes on from there and
 * the videos that pass are collected in list.
 */
public final class YoutubeListListener implements OnSuccessListener<QuerySnapshot> {
    public final YoutubeVideoCoroutine outer;
    public final ArrayList<YoutubeItem> list = new ArrayList<>();

    public YoutubeListListener(YoutubeVideoCoroutine outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        YoutubeViewModel viewModel = outer.owner.viewModel;
        // An empty result is published so that the screen can tell there is no video.
        if (snapshot.isEmpty()) {
            viewModel.apps.setValue(list);
            return;
        }
        String uid = viewModel.currentUser.getUid();
        for (QueryDocumentSnapshot document : snapshot) {
            // Skip the current user's own videos
            if (!uid.equals(document.getString("userid"))) {
                viewModel.firestore.collection("Youtube").document(document.getId()).collection("Watched").document(uid).get()
                        .addOnSuccessListener(new WatchedListener(this, document));
            }
        }
    }
}
