package app.viewmodel;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextViewModel extends h.p.a {


    public final Context appContext;

    public AppContextViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        Application appContext = this.c_3;
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplication<Application>()");
        this.appContext = appContext.getApplicationContext();
    }
}
