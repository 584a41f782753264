package app.viewmodel;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;

public final class UserStateViewModel extends h.p.a {


    public final i.h.d.l.r currentUser;


    public final i.h.d.p.m_2 db;

    public final h.p.s<Boolean> loggedInLiveData;

    public final h.p.s<Boolean> verifiedLiveData;

    // Constructor
    public UserStateViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        Application app = this.c_3;
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        app.getApplicationContext();
        db = i.h.d.p.m_2.b();
        currentUser = FirebaseAuth.getInstance().f;
        this.loggedInLiveData = new h.p.s<>();


        this.verifiedLiveData = new h.p.s<>();


        i.h.b.b.h0.h_2.b(g.a.a.a.a.a(this), null, null, (kotlin.jvm.functions.Function2) (receiver, completion) -> new GetReviewCoroutine(this).invokeSuspend((kotlin.coroutines.Continuation) completion), 3, null);
    }
}
