package app.viewmodel;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

public final class UserStateViewModel extends h.p.a {


    public final FirebaseUser currentUser;


    public final FirebaseFirestore db;

    public final h.p.s<Boolean> loggedInLiveData;

    public final h.p.s<Boolean> verifiedLiveData;

    // Constructor
    public UserStateViewModel(Application application) {
        super(application);
        if (application == null) {
            l.q.c.g_2.a("application");
            throw null;
        }
        Application app = this.c_3;
        l.q.c.g_2.a(app, "getApplication<Application>()");
        app.getApplicationContext();
        db = FirebaseFirestore.getInstance();
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        this.loggedInLiveData = new h.p.s<>();


        this.verifiedLiveData = new h.p.s<>();


        i.h.b.b.h0.h_2.b(g.a.a.a.a.a(this), null, null, (kotlin.jvm.functions.Function2) (receiver, completion) -> new GetReviewCoroutine(this).invokeSuspend((kotlin.coroutines.Continuation) completion), 3, null);
    }
}
