/*
 * View model for the settings screen. When it is created, it captures the signed-in FirebaseAuth
 * user, the Firestore instance and the application context, and it exposes profile as a LiveData
 * for the user's balance data. The user is read only once, so a later sign-in or sign-out is not
 * seen by this instance.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.UserBalance;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.internal.Intrinsics;

public final class SettingViewModel extends AndroidViewModel {
    public final Context context;
    public final FirebaseFirestore firestore;
    public final MutableLiveData<UserBalance> profile;
    public final FirebaseUser user;

    public SettingViewModel(Application application) {
        super(application);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        this.user = instance.getCurrentUser();
        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestoreInstance, "FirebaseFirestore.getInstance()");
        this.firestore = firestoreInstance;
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        // Uses the application context so that no activity is held past its lifetime.
        this.context = app.getApplicationContext();
        this.profile = new MutableLiveData<>();
    }
}
