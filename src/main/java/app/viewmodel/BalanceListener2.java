package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class BalanceListener2<TResult> implements i.h.b.a.l.f_2 {
    public final /* synthetic */ MutableLiveData liveData;

    @Override // i.h.b.a.l.f_2
    public void a(Object obj) {
        i.h.d.p.h_2 snapshot = (i.h.d.p.h_2) obj;
        this.liveData.setValue(snapshot.a("balance", String.class));
    }

    public BalanceListener2(MutableLiveData sVar) {
        this.liveData = sVar;
    }
}
