/*
 * Success listener that turns a Firestore query of video links into VideoItem objects on
 * MyVideosViewModel. Each document contributes its "title", "link" and document id; the item is
 * appended to the shared list and the list is republished on viewModel.videos after every item. An
 * empty result publishes null rather than an empty list.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.VideoItem;

import kotlin.jvm.internal.Intrinsics;

public final class LinkListLoadListener implements OnSuccessListener<QuerySnapshot> {
    public final MyVideosViewModel viewModel;
    /**
     * Supplied by the caller and only appended to, so items from earlier loads stay unless the
     * caller passes a fresh list.
     */
    public final ArrayList list;

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        Intrinsics.checkNotNullExpressionValue(snapshot, "it");
        // Observers of videos must handle null, which is what they receive for an empty
        // collection.
        if (!snapshot.isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                DocumentSnapshot document = iterator.next();
                String title = document.get("title", String.class);
                if (title == null) {
                    // A document without a "title" leaves the loop and reaches the
                    // NullPointerException below, after earlier items were published.
                    break;
                }
                Intrinsics.checkNotNullExpressionValue(title, "document.getString(\"title\")!!");
                String link = document.get("link", String.class);
                // A missing "link" throws at once.
                if (link == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(link, "document.getString(\"link\")!!");
                Intrinsics.checkNotNullExpressionValue(document, "document");
                // The document id travels with the item, so the entry can be matched back to its
                // Firestore document.
                String docId = document.getId();
                Intrinsics.checkNotNullExpressionValue(docId, "document.id");
                list.add(new VideoItem(title, link, docId));
                // Same list instance each time, republished per document, so observers can see a
                // partial list mid-loop.
                viewModel.videos.setValue(list);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            viewModel.videos.setValue((ArrayList<VideoItem>) null);
        }
    }

    public LinkListLoadListener(MyVideosViewModel viewModel, ArrayList list) {
        this.viewModel = viewModel;
        this.list = list;
    }
}
