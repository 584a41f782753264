package app.viewmodel;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.ReviewDetailViewModel$_rejectemail$1", f = "ReviewDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class RejectEmailRoutine extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final String $email;
    public final DetailViewModel viewModel;

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        RejectEmailRoutine reviewDetailViewModelKtSendReviewEmail2 = new RejectEmailRoutine(viewModel, $email, completion);
        reviewDetailViewModelKtSendReviewEmail2.scope = (f.a.b0) value;
        return (l.o.c<l.m_2>) (l.o.c) reviewDetailViewModelKtSendReviewEmail2;
    }

    @Override
    public final Object c(Object value) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(value);
        viewModel.firestore.collection("Users").document($email).get().addOnSuccessListener(RejectEmailListener.INSTANCE);
        return l.m_2.a;
    }

    public RejectEmailRoutine(DetailViewModel detailViewModel, String email, l.o.c completion) {
        super(2, completion);
        this.viewModel = detailViewModel;
        this.$email = email;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((RejectEmailRoutine) (Object) a(value, (l.o.c) completion)).c(l.m_2.a);
    }
}
