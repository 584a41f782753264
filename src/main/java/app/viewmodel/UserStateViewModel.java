package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

public final class UserStateViewModel extends AndroidViewModel {


    public final i.h.d.l.r currentUser;


    public final i.h.d.p.m_2 db;

    public final MutableLiveData<Boolean> loggedInLiveData;

    public final MutableLiveData<Boolean> verifiedLiveData;

    // Constructor
    public UserStateViewModel(Application application) {
        super(application);
        if (application == null) {
            l.q.c.g_2.a("application");
            throw null;
        }
        Application app = getApplication();
        l.q.c.g_2.a(app, "getApplication<Application>()");
        app.getApplicationContext();
        db = i.h.d.p.m_2.b();
        currentUser = FirebaseAuth.getInstance().f;
        this.loggedInLiveData = new MutableLiveData<>();


        this.verifiedLiveData = new MutableLiveData<>();


        i.h.b.b.h0.h_2.b(g.a.a.a.a.a(this), null, null, (kotlin.jvm.functions.Function2) (receiver, completion) -> new GetReviewCoroutine(this).invokeSuspend((kotlin.coroutines.Continuation) completion), 3, null);
    }
}
