package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.VideoItem;

import l.q.c.Intrinsics;

public final class LinkListLoadListener<TResult> implements OnSuccessListener<QuerySnapshot> {
    public final MyVideosViewModel viewModel;
    public final ArrayList list;

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        Intrinsics.a(snapshot, "it");
        if (!snapshot.isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                DocumentSnapshot document = iterator.next();
                String title = document.get("title", String.class);
                if (title == null) {
                    break;
                }
                Intrinsics.a(title, "document.getString(\"title\")!!");
                String link = document.get("link", String.class);
                if (link == null) {
                    Intrinsics.a();
                    throw null;
                }
                Intrinsics.a(link, "document.getString(\"link\")!!");
                Intrinsics.a(document, "document");
                String docId = document.getId();
                Intrinsics.a(docId, "document.id");
                list.add(new VideoItem(title, link, docId));
                viewModel.videos.b(list);
            }
            Intrinsics.a();
            throw null;
        } else {
            viewModel.videos.b((ArrayList<VideoItem>) null);
        }
    }

    public LinkListLoadListener(MyVideosViewModel viewModel, ArrayList list) {
        this.viewModel = viewModel;
        this.list = list;
    }
}
