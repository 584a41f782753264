package app.viewmodel;

import android.net.Uri;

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
        ArrayList<String> list = viewModel.uris.getValue();
        i.h.d.x.j_2 ref = viewModel.storage.b();
        StringBuilder builder = new StringBuilder();
        if (viewModel.currentUser == null) {
            l.q.c.g_2.a();
            throw null;
        }
        ref.a(builder.append(((i.h.d.l.j0.c0) viewModel.currentUser).f.e).append(appId).toString()).a("1").
                a(Uri.parse(list != null?list.get(0) : null)).a_5(ReviewFailureLogger.INSTANCE);
        i.h.d.x.b0 upload = viewModel.storage.b().a(((i.h.d.l.j0.c0) viewModel.currentUser).f.e + appId).
                a("2").a(Uri.parse(list != null? list.get(1): null));
        upload.a_6(new ReviewSuccessListener(this));
        upload.a_5(new i.h.b.a.l.e() {
            @Override
            public final void a(Exception exception) {
                if (exception == null) {
                    l.q.c.g_2.a("it");
                    throw null;
                }
                viewModel.message.postValue("Something went wrong...");
            }
        });
        return l.m_2.a;
    }

    public static class ReviewSuccessListener implements i.h.b.a.l.f_2 {
        final SubmitReviewTask outer;

        ReviewSuccessListener(SubmitReviewTask outer) {
            this.outer = outer;
        }
        @Override
        public void a(Object result) {
            i.h.b.b.h0.h_2.b(g.a.a.a.a.a(outer.viewModel), null, null, new ReviewSubmitStarter(this, null), 3, null);
        }
    }
}
