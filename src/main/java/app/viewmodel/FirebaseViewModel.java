package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseViewModel extends AndroidViewModel {

    public final i.h.d.p.m_2 firestore;
    public final i.h.d.l.r currentUser;
    public final Context appContext;

    public FirebaseViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        currentUser = instance.f;
        i.h.d.p.m_2 firestoreInstance = i.h.d.p.m_2.b();
        Intrinsics.checkNotNullExpressionValue(firestoreInstance, "FirebaseFirestore.getInstance()");
        this.firestore = firestoreInstance;
        Application application1 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application1, "getApplication<Application>()");
        appContext = application1.getApplicationContext();
    }
}
