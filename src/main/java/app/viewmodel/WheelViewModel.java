package app.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

public final class WheelViewModel extends h.p.a {

    public final FirebaseFirestore firestore;
    public final FirebaseUser currentUser;
    public final Context appContext;
    public h.p.s<String> balance;

    public WheelViewModel(Application application) {
        super(application);
        if (application == null) {
            l.q.c.g_2.a("application");
            throw null;
        }
        FirebaseAuth instance = FirebaseAuth.getInstance();
        l.q.c.g_2.a(instance, "FirebaseAuth.getInstance()");
        currentUser = instance.getCurrentUser();
        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        l.q.c.g_2.a(firestoreInstance, "FirebaseFirestore.getInstance()");
        this.firestore = firestoreInstance;
        Application application1 = this.c_3;
        l.q.c.g_2.a(application1, "getApplication<Application>()");
        appContext = application1.getApplicationContext();
        this.balance = new h.p.s<>();
        i.h.b.b.h0.h_2.b(g.a.a.a.a.a(this), null, null, new WheelBalanceFetch(this, null), 3, null);
    }
}
