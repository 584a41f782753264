package app.viewmodel;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.HomeViewModel$submitReview$1", f = "HomeViewModel.kt",
l = {}, m = "invokeSuspend")
public final class SubmitReviewTask extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final HomeViewModel viewModel;
    public final String appId;
    public final String userId;
    public final String icon;
    public final String tag;

    public SubmitReviewTask(HomeViewModel vm, String id, String userIdValue, String iconValue,
                     String tagValue, l.o.c cVar) {
        super(2, cVar);
        viewModel = vm;
        appId = id;
        userId = userIdValue;
        icon = iconValue;
        tag = tagValue;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        SubmitReviewTask created = new SubmitReviewTask(viewModel, appId, userId, icon, tag, completion);
        created.scope = (f.a.b0) value;
        return (l.o.c<l.m_2>) (l.o.c) created;
    }
    @Override
    public final Object a(Object value, Object value1) {
        return ((SubmitReviewTask) (Object) a(value, (l.o.c) value1)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        ArrayList<String> list = viewModel.uris.a();
        StorageReference ref = viewModel.storage.getReference();
        StringBuilder builder = new StringBuilder();
        if (viewModel.currentUser == null) {
            l.q.c.g_2.a();
            throw null;
        }
        ref.child(builder.append(viewModel.currentUser.getUid()).append(appId).toString()).child("1").
                putFile(Uri.parse(list != null?list.get(0) : null)).addOnFailureListener(ReviewFailureLogger.INSTANCE);
        UploadTask upload = viewModel.storage.getReference().child(viewModel.currentUser.getUid() + appId).
                child("2").putFile(Uri.parse(list != null? list.get(1): null));
        upload.addOnSuccessListener(new ReviewSuccessListener(this));
        upload.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    l.q.c.g_2.a("it");
                    throw null;
                }
                viewModel.message.a((Object)"Something went wrong...");
            }
        });
        return l.m_2.a;
    }

    public static class ReviewSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
        final SubmitReviewTask outer;

        ReviewSuccessListener(SubmitReviewTask outer) {
            this.outer = outer;
        }
        @Override
        public void onSuccess(UploadTask.TaskSnapshot result) {
            i.h.b.b.h0.h_2.b(g.a.a.a.a.a(outer.viewModel), null, null, new ReviewSubmitStarter(this, null), 3, null);
        }
    }
}
