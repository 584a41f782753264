package app.viewmodel;

import com.google.firebase.firestore.CollectionReference;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.WheelViewModel$upload$1", f = "WheelViewModel.kt",
l = {}, m = "invokeSuspend")
public final class WheelUploadTask extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final WheelViewModel viewModel;

    public WheelUploadTask(WheelViewModel vm, l.o.c cVar) {
        super(2, cVar);
        this.viewModel = vm;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        WheelUploadTask created = new WheelUploadTask(viewModel, completion);
        created.scope = (f.a.b0) value;
        return (l.o.c<l.m_2>) (l.o.c) created;
    }
    @Override
    public final Object a(Object value, Object value1) {
        return ((WheelUploadTask) (Object) a(value, (l.o.c) value1)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        if (viewModel.balance.a() != null) {
            CollectionReference collection = viewModel.firestore.collection("Users");
            if (viewModel.currentUser == null) {
                l.q.c.g_2.a();
                throw null;
            }
            collection.document(viewModel.currentUser.getUid()).
                    update("balance", viewModel.balance.a());
        }
        return l.m_2.a;
    }

}
