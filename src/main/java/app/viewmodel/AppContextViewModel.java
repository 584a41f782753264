package app.viewmodel;

import android.app.Application;
import android.content.Context;

public final class AppContextViewModel extends h.p.a {


    public final Context appContext;

    public AppContextViewModel(Application application) {
        super(application);
        if (application == null) {
            l.q.c.g_2.a("application");
            throw null;
        }
        Application appContext = this.c_3;
        l.q.c.g_2.a(appContext, "getApplication<Application>()");
        this.appContext = appContext.getApplicationContext();
    }
}
