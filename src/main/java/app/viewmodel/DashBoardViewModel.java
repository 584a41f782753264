/*
 * Holds dashboard state: the application context, the signed-in user, a Firestore handle, a list
 * of dashboard items and a LiveData that publishes that list. GetAppCoroutine fills appList and
 * pushes it into apps, so both fields refer to the same list.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.model.DashboardItem;

import kotlin.jvm.internal.Intrinsics;

public final class DashBoardViewModel extends AndroidViewModel {
    public final Context context;
    public final FirebaseUser user;
    public final FirebaseFirestore firestore;
    /**
     * Receives the appList instance itself, so observers see the same object grow rather than a
     * new list each time.
     */
    public final MutableLiveData<ArrayList<DashboardItem>> apps;
    /**
     * Created empty once per ViewModel; only add() is applied to it in the loader, so items
     * accumulate across loads.
     */
    public final ArrayList<DashboardItem> appList;

    public DashBoardViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        } else {
            Application app = getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
            this.context = app.getApplicationContext();
            FirebaseAuth auth = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(auth, "FirebaseAuth.getInstance()");
            // Null when nobody is signed in; GetAppCoroutine throws NullPointerException in that
            // case before querying.
            this.user = auth.getCurrentUser();
            FirebaseFirestore instance = FirebaseFirestore.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "FirebaseFirestore.getInstance()");
            this.firestore = instance;
            this.apps = new MutableLiveData<>();
            this.appList = new ArrayList<>();
        }
    }
}
