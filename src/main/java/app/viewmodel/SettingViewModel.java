package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.UserBalance;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the Firebase handles and the profile LiveData that UserFetchCoroutine fills.
 */
public final class SettingViewModel extends AndroidViewModel {
    public final Context context;
    public final i.h.d.p.m_2 firestore;
    public final MutableLiveData<UserBalance> profile;
    public final i.h.d.l.r user;

    public SettingViewModel(Application application) {
        super(application);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        // The user is read once at construction; UserFetchCoroutine requires it to be non-null.
        this.user = instance.f;
        i.h.d.p.m_2 b = i.h.d.p.m_2.b();
        Intrinsics.checkNotNullExpressionValue(b, "FirebaseFirestore.getInstance()");
        this.firestore = b;
        Application c = getApplication();
        Intrinsics.checkNotNullExpressionValue(c, "getApplication<Application>()");
        // The application context is kept for toasts.
        this.context = c.getApplicationContext();
        this.profile = new MutableLiveData<>();
    }
}
