/*
 * Gathers the handles this view model exposes: the signed-in Firebase user, the Firestore instance
 * and the application context, all fixed once at construction.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.internal.Intrinsics;

public final class AddVideoViewModel extends AndroidViewModel {


    public final FirebaseUser currentUser;

    public final FirebaseFirestore db;

    public final Context appContext;

    public AddVideoViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        // The user is read only here, so it is null if nobody was signed in when the view model
        // was created, and a later sign-in is not seen.
        this.currentUser = FirebaseAuth.getInstance().getCurrentUser();
        db = FirebaseFirestore.getInstance();
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        // The application context is kept rather than an activity, so this field does not hold on
        // to any screen.
        this.appContext = app.getApplicationContext();
    }
}
