package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TagViewModel extends AndroidViewModel {
    public final i.h.d.p.m_2 db;
    public final Context context;
    public MutableLiveData<ArrayList<String>> tags;
    public final i.h.d.x.c storage;
    public final i.h.d.l.r user;

    public TagViewModel(Application application) {
        super(application);
        if (application != null) {
            i.h.d.p.m_2 firestore = i.h.d.p.m_2.b();
            Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
            this.db = firestore;
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
            this.user = firebaseAuth.f;
            Application application2 = getApplication();
            Intrinsics.checkNotNullExpressionValue(application2, "getApplication<Application>()");
            Context applicationContext = application2.getApplicationContext();
            this.context = applicationContext;
            this.tags = new MutableLiveData<>();
            i.h.d.x.c firebaseStorage = i.h.d.x.c.c();
            Intrinsics.checkNotNullExpressionValue(firebaseStorage, "FirebaseStorage.getInstance()");
            this.storage = firebaseStorage;
            return;
        }
        Intrinsics.checkNotNullParameter(application, "application");
        throw null;
    }
}
