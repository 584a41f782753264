package app.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

import app.model.ReviewItem;

public final class SentReviewsViewModel extends h.p.a {
    public final FirebaseFirestore db;
    public final FirebaseUser user;
    public final Context context;
    public final h.p.s<ArrayList<ReviewItem>> reviews;
    public final FirebaseStorage storage;

    public SentReviewsViewModel(Application application) {
        super(application);
        if (application != null) {
            this.reviews = new h.p.s<>();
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
            FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
            l.q.c.g_2.a(firebaseStorage, "FirebaseStorage.getInstance()");
            this.storage = firebaseStorage;
            return;
        }
        l.q.c.g_2.a("application");
        throw null;
    }
}
