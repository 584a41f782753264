/*
 * Handles the Youtube query from MyVideosViewModel.deleteVideo(..). Every document whose link
 * matched is deleted by id, and each successful delete gets its own VideoDeletedListener, so that
 * listener runs once per match, or never when the query returns nothing.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeDocumentListener implements OnSuccessListener<QuerySnapshot> {
    public final /* synthetic */ MyVideosViewModel viewModel;

    @Override // OnSuccessListener
    public void onSuccess(QuerySnapshot snapshot) {
        Iterator<QueryDocumentSnapshot> it = snapshot.iterator();
        while (it.hasNext()) {
            DocumentSnapshot doc = it.next();
            CollectionReference youtube = this.viewModel.db.collection("Youtube");
            Intrinsics.checkNotNullExpressionValue(doc, "document");
            // Deletes run in parallel with no failure listener, so a failed delete is silent.
            youtube.document(doc.getId()).delete().addOnSuccessListener(new VideoDeletedListener(this));
        }
    }

    public YoutubeDocumentListener(MyVideosViewModel myVideosViewModel) {
        this.viewModel = myVideosViewModel;
    }
}
