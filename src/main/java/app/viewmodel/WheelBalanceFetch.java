package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.WheelViewModel$getBalance$1", f = "WheelViewModel.kt",
l = {}, m = "invokeSuspend")
public final class WheelBalanceFetch extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final WheelViewModel viewModel;

    public WheelBalanceFetch(WheelViewModel vm, l.o.c cVar) {
        super(2, cVar);
        this.viewModel = vm;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        WheelBalanceFetch created = new WheelBalanceFetch(viewModel, completion);
        created.scope = (f.a.b0) value;
        return (l.o.c<l.m_2>) (l.o.c) created;
    }
    @Override
    public final Object a(Object value, Object value1) {
        return ((WheelBalanceFetch) (Object) a(value, (l.o.c) value1)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        CollectionReference users = viewModel.firestore.collection("Users");
        if (viewModel.currentUser == null) {
            l.q.c.g_2.a();
            throw null;
        }
        users.document(viewModel.currentUser.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot result) {
                h.p.s<String> balance = viewModel.balance;
                String s = result.get("balance", String.class);
                if (s == null) {
                    l.q.c.g_2.a();
                    throw null;
                }
                balance.b(s);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    l.q.c.g_2.a("it");
                    throw null;
                }
                Toast.makeText(viewModel.appContext, R.string.no_connect, Toast.LENGTH_LONG).show();
            }
        });
        return l.m_2.a;
    }

}
