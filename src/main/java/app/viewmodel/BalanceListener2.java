package app.viewmodel;

public final class BalanceListener2<TResult> implements i.h.b.a.l.f_2 {
    public final /* synthetic */ h.p.s liveData;

    @Override // i.h.b.a.l.f_2
    public void a(Object obj) {
        i.h.d.p.h_2 snapshot = (i.h.d.p.h_2) obj;
        this.liveData.b(snapshot.a("balance", String.class));
    }

    public BalanceListener2(h.p.s sVar) {
        this.liveData = sVar;
    }
}
