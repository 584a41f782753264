/*
 * View model that captures the Firestore instance, the signed-in Firebase user and the application
 * context once, at construction, and exposes them as public fields. It holds no LiveData and
 * starts no work.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.internal.Intrinsics;

public final class ProblemViewModel extends AndroidViewModel {

    public final FirebaseFirestore firestore;
    public final FirebaseUser currentUser;
    public final Context appContext;

    public ProblemViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        // Null if nobody is signed in when the view model is created; later sign-ins are not
        // reflected.
        currentUser = instance.getCurrentUser();
        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestoreInstance, "FirebaseFirestore.getInstance()");
        this.firestore = firestoreInstance;
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        // The application context, unlike an Activity's, is not tied to a screen's lifecycle.
        appContext = app.getApplicationContext();
    }
}
