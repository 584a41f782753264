package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseViewModel extends AndroidViewModel {

    public final i.h.d.p.m_2 firestore;
    public final i.h.d.l.r currentUser;
    public final Context appContext;

    public FirebaseViewModel(Application application) {
        super(application);
        if (application == null) {
            l.q.c.g_2.a("application");
            throw null;
        }
        FirebaseAuth instance = FirebaseAuth.getInstance();
        l.q.c.g_2.a(instance, "FirebaseAuth.getInstance()");
        currentUser = instance.f;
        i.h.d.p.m_2 firestoreInstance = i.h.d.p.m_2.b();
        l.q.c.g_2.a(firestoreInstance, "FirebaseFirestore.getInstance()");
        this.firestore = firestoreInstance;
        Application application1 = getApplication();
        l.q.c.g_2.a(application1, "getApplication<Application>()");
        appContext = application1.getApplicationContext();
    }
}
