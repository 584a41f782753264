package app.viewmodel;

public final class ReviewListListener<TResult> implements i.h.b.a.l.f_2 {
    public final DetailViewModel viewModel;

    @Override
    public final void a(Object value) {
        for (i.h.d.p.z doc : (i.h.d.p.a0) value) {
            viewModel.firestore.a("Users").a(((i.h.d.l.j0.c0) viewModel.user).f.e).a("Got Review").a(doc.b()).a();
        }
    }

    public ReviewListListener(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
