package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseViewModel2 extends AndroidViewModel {


    public final i.h.d.l.r currentUser;

    public final i.h.d.p.m_2 db;

    public final Context appContext;

    public FirebaseViewModel2(Application application) {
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
    }
}
