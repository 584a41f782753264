package app.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

public final class FirebaseViewModel2 extends h.p.a {


    public final FirebaseUser currentUser;

    public final FirebaseFirestore db;

    public final Context appContext;

    public FirebaseViewModel2(Application application) {
        super(application);
        if (application == null) {
            l.q.c.g_2.a("application");
            throw null;
        }
        this.currentUser = FirebaseAuth.getInstance().getCurrentUser();
        db = FirebaseFirestore.getInstance();
        Application app = this.c_3;
        l.q.c.g_2.a(app, "getApplication<Application>()");
        this.appContext = app.getApplicationContext();
    }
}
