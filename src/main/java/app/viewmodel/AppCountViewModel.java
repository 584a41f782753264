package app.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.model.AppIntro;

import kotlin.jvm.internal.Intrinsics;

public final class AppCountViewModel extends h.p.a {

    public final i.h.d.l.r currentUser;

    public final i.h.d.p.m_2 db;

    public final Context appContext;


    public h.p.s<AppIntro> appsLiveData;


    public h.p.s<String> namesLiveData;

    public AppIntro each_app;

    public AppCountViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.currentUser = FirebaseAuth.getInstance().f;
        db = i.h.d.p.m_2.b();
        Application app = this.c_3;
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        this.appContext = app.getApplicationContext();
        this.appsLiveData = new h.p.s<>();
        this.namesLiveData = new h.p.s<>();
    }

    public final void incrementAppCount() {
        i.h.d.p.b users = db.a("Users");
        i.h.d.l.r user = this.currentUser;
        if (user == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        db.runTransaction(transaction -> {
                String count = transaction.get(users.a(((i.h.d.l.j0.c0) user).f.e)).a("app count", String.class);
                if (count == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(count, "it.getString(\"app count\")!!");
                int countInt = Integer.parseInt(count);
                int countPlusOne = countInt + 1;
                String countPlusString = String.valueOf(countPlusOne);
                transaction.update(db.a("Users").a(((i.h.d.l.j0.c0) currentUser).f.e), "app count", countPlusString);
                return null;
        });


    }
}
