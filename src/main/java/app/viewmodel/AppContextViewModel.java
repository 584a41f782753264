package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

public final class AppContextViewModel extends AndroidViewModel {


    public final Context appContext;

    public AppContextViewModel(Application application) {
        super(application);
        if (application == null) {
            l.q.c.g_2.a("application");
            throw null;
        }
        Application appContext = getApplication();
        l.q.c.g_2.a(appContext, "getApplication<Application>()");
        this.appContext = appContext.getApplicationContext();
    }
}
