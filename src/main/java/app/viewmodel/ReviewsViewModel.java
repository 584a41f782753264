package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import app.model.ReviewItem;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewsViewModel extends AndroidViewModel {
    public final i.h.d.p.m_2 db;
    public final i.h.d.l.r user;
    public final Context context;
    public final MutableLiveData<ArrayList<ReviewItem>> reviews;
    public final i.h.d.x.c storage;

    public ReviewsViewModel(Application application) {
        super(application);
        if (application != null) {
            this.reviews = new MutableLiveData<>();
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
            i.h.d.x.c firebaseStorage = i.h.d.x.c.c();
            Intrinsics.checkNotNullExpressionValue(firebaseStorage, "FirebaseStorage.getInstance()");
            this.storage = firebaseStorage;
            return;
        }
        Intrinsics.checkNotNullParameter(application, "application");
        throw null;
    }
}
