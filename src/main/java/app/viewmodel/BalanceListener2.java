package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class BalanceListener2<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public final /* synthetic */ h.p.s liveData;

    @Override // OnSuccessListener
    public void onSuccess(DocumentSnapshot snapshot) {
        this.liveData.b(snapshot.get("balance", String.class));
    }

    public BalanceListener2(h.p.s sVar) {
        this.liveData = sVar;
    }
}
