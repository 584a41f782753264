package app.viewmodel;

import android.app.Application;
import android.content.Context;

import app.model.UserBalance;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import l.q.c.g_2;

/**
 * Holds the Firebase handles and the profile LiveData that UserFetchCoroutine fills.
 */
public final class SettingViewModel extends h.p.a {
    public final Context context;
    public final FirebaseFirestore firestore;
    public final h.p.s<UserBalance> profile;
    public final FirebaseUser user;

    public SettingViewModel(Application application) {
        super(application);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        g_2.a(instance, "FirebaseAuth.getInstance()");
        // The user is read once at construction; UserFetchCoroutine requires it to be non-null.
        this.user = instance.getCurrentUser();
        FirebaseFirestore b = FirebaseFirestore.getInstance();
        g_2.a(b, "FirebaseFirestore.getInstance()");
        this.firestore = b;
        Application c = this.c_3;
        g_2.a(c, "getApplication<Application>()");
        // The application context is kept for toasts.
        this.context = c.getApplicationContext();
        this.profile = new h.p.s<>();
    }
}
