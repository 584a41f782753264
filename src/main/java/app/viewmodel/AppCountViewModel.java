package app.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.AppIntro;

public final class AppCountViewModel extends h.p.a {

    public final FirebaseUser currentUser;

    public final FirebaseFirestore db;

    public final Context appContext;


    public h.p.s<AppIntro> appsLiveData;


    public h.p.s<String> namesLiveData;

    public AppIntro each_app;

    public AppCountViewModel(Application application) {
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
        this.appsLiveData = new h.p.s<>();
        this.namesLiveData = new h.p.s<>();
    }

    public final void incrementAppCount() {
        CollectionReference users = db.collection("Users");
        FirebaseUser user = this.currentUser;
        if (user == null) {
            l.q.c.g_2.a();
            throw null;
        }
        db.runTransaction(transaction -> {
                String count = transaction.get(users.document(user.getUid())).get("app count", String.class);
                if (count == null) {
                    l.q.c.g_2.a();
                    throw null;
                }
                l.q.c.g_2.a(count, "it.getString(\"app count\")!!");
                int countInt = Integer.parseInt(count);
                int countPlusOne = countInt + 1;
                String countPlusString = String.valueOf(countPlusOne);
                transaction.update(db.collection("Users").document(currentUser.getUid()), "app count", countPlusString);
                return null;
        });


    }
}
