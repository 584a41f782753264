package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.model.AppSummary;

import l.q.c.Intrinsics;

public final class AppListViewModel extends AndroidViewModel {
    public final FirebaseUser user;
    public final FirebaseFirestore firestore;
    public final Context context;
    public final MutableLiveData<ArrayList<AppSummary>> reviews;
    public final MutableLiveData<String> message;
    public final MutableLiveData<Boolean> isLoading;

    public AppListViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.a("application");
            throw null;
        } else {
            FirebaseAuth auth = FirebaseAuth.getInstance();
            Intrinsics.a(auth, "FirebaseAuth.getInstance()");
            this.user = auth.getCurrentUser();
            FirebaseFirestore instance = FirebaseFirestore.getInstance();
            Intrinsics.a(instance, "FirebaseFirestore.getInstance()");
            this.firestore = instance;
            Application app = getApplication();
            Intrinsics.a(app, "getApplication<Application>()");
            this.context = app.getApplicationContext();
            this.reviews = new MutableLiveData<>();
            this.message = new MutableLiveData<>();
            this.isLoading = new MutableLiveData<>();
        }
    }

    public final void deleteApp(String appId) {
        i.h.b.b.h0.h_2.b(g.a.a.a.a.a(this), null, null, new DeleteAppCoroutine2(this, appId, null), 3, null);
    }

    public final void appList(ArrayList<AppSummary> list) {
        this.reviews.setValue(list);
    }

    public final void appStatusChange(String appId, boolean status) {
        this.firestore.collection("Apps").document(appId).update("status", status);
    }
}
