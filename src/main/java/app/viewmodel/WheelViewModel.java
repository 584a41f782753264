/*
 * Holds the Firestore handle, signed-in user, application context and balance LiveData that the
 * wheel coroutines share, and starts loading the balance as soon as it is constructed.
 * WheelBalanceFetch and WheelUploadTask read these fields directly.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WheelViewModel extends AndroidViewModel {

    public final FirebaseFirestore firestore;
    /**
     * Captured once at construction; it is null if no user is signed in at that moment, and it is
     * not refreshed later.
     */
    public final FirebaseUser currentUser;
    public final Context appContext;
    /**
     * Holds the balance as a String; WheelBalanceFetch sets it and WheelUploadTask reads it.
     */
    public MutableLiveData<String> balance;

    public WheelViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        currentUser = instance.getCurrentUser();
        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestoreInstance, "FirebaseFirestore.getInstance()");
        this.firestore = firestoreInstance;
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        // The application context outlives activities, so it can be kept for toasts for as long as
        // the view model lives.
        appContext = app.getApplicationContext();
        this.balance = new MutableLiveData<>();
        // Launched last, after every field it reads has been assigned; viewModelScope cancels it
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WheelBalanceFetch(this, null));
    }
}
