package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RejectReviewListener<TResult> implements OnSuccessListener {
    public final DetailViewModel viewModel;

    @Override
    public void onSuccess(Object value) {
        Iterator<QueryDocumentSnapshot> iterator = ((QuerySnapshot) value).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            DocumentSnapshot doc = iterator.next();
            CollectionReference gotReviews = viewModel.firestore.a("Users").a(((i.h.d.l.j0.c0) viewModel.user).f.e).a("Got Review");
            Intrinsics.checkNotNullExpressionValue(doc, "doc");
            gotReviews.a(doc.b()).a("status", "reject");
        }
    }

    public RejectReviewListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
