package app.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

public final class TagViewModel extends h.p.a {
    public final FirebaseFirestore db;
    public final Context context;
    public h.p.s<ArrayList<String>> tags;
    public final FirebaseStorage storage;
    public final FirebaseUser user;

    public TagViewModel(Application application) {
        super(application);
        if (application != null) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            l.q.c.g_2.a(firestore, "FirebaseFirestore.getInstance()");
            this.db = firestore;
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            l.q.c.g_2.a(firebaseAuth, "FirebaseAuth.getInstance()");
            this.user = firebaseAuth.getCurrentUser();
            Application application2 = this.c_3;
            l.q.c.g_2.a(application2, "getApplication<Application>()");
            Context applicationContext = application2.getApplicationContext();
            this.context = applicationContext;
            this.tags = new h.p.s<>();
            FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
            l.q.c.g_2.a(firebaseStorage, "FirebaseStorage.getInstance()");
            this.storage = firebaseStorage;
            return;
        }
        l.q.c.g_2.a("application");
        throw null;
    }
}
