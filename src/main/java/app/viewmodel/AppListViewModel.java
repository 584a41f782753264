/*
 * Holds the state for a screen that lists apps: the signed-in Firebase user, a Firestore handle,
 * the application context and three LiveData fields (app list, message text and loading flag) for
 * the UI to observe. The UI supplies the list through appList(), which only republishes it.
 * Deletion is handed to a coroutine in the ViewModel's scope. A status toggle writes straight to
 * the app's Firestore document.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.model.AppSummary;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppListViewModel extends AndroidViewModel {
    /**
     * Taken once at construction from FirebaseAuth.getCurrentUser(), which is null when nobody is
     * signed in; a later sign-in does not refresh it.
     */
    public final FirebaseUser user;
    public final FirebaseFirestore firestore;
    public final Context context;
    public final MutableLiveData<ArrayList<AppSummary>> apps;
    public final MutableLiveData<String> message;
    public final MutableLiveData<Boolean> isLoading;

    public AppListViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        } else {
            FirebaseAuth auth = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(auth, "FirebaseAuth.getInstance()");
            this.user = auth.getCurrentUser();
            FirebaseFirestore instance = FirebaseFirestore.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "FirebaseFirestore.getInstance()");
            this.firestore = instance;
            Application app = getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
            // The application context, not an activity, so toasts shown through it do not hold a
            // finished screen in memory.
            this.context = app.getApplicationContext();
            this.apps = new MutableLiveData<>();
            this.message = new MutableLiveData<>();
            this.isLoading = new MutableLiveData<>();
        }
    }

    /**
     * Runs in viewModelScope, so the deletion is cancelled if the ViewModel is cleared first; the
     * call returns at once.
     */
    public final void deleteApp(String appId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAppCoroutine(this, appId, null));
    }

    /**
     * LiveData.setValue must be called on the main thread; the list is published as given, not
     * copied.
     */
    public final void appList(ArrayList<AppSummary> list) {
        this.apps.setValue(list);
    }

    /**
     * Writes a boolean "status" field on Apps/{appId} without waiting for the result; a Firestore
     * update fails if that document does not exist.
     */
    public final void appStatusChange(String appId, boolean status) {
        this.firestore.collection("Apps").document(appId).update("status", status);
    }
}
