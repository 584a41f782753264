/*
 * Gives a view model the application-wide Context, read once from the owning Application, so it
 * can show toasts or read resources without holding an Activity.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.AndroidViewModel;

public final class AppContextViewModel extends AndroidViewModel {


    public final Context appContext;

    public AppContextViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        // The super call runs before this line, so getApplication already returns the Application
        // that was passed in.
        this.appContext = app.getApplicationContext();
    }
}
