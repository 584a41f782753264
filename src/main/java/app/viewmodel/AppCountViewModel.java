package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

import app.model.AppIntro;

import kotlin.jvm.internal.Intrinsics;

public final class AppCountViewModel extends AndroidViewModel {

    public final i.h.d.l.r currentUser;

    public final i.h.d.p.m_2 db;

    public final Context appContext;


    public MutableLiveData<AppIntro> appsLiveData;


    public MutableLiveData<String> namesLiveData;

    public AppIntro each_app;

    public AppCountViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.currentUser = FirebaseAuth.getInstance().f;
        db = i.h.d.p.m_2.b();
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        this.appContext = app.getApplicationContext();
        this.appsLiveData = new MutableLiveData<>();
        this.namesLiveData = new MutableLiveData<>();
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
