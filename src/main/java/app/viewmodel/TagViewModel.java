/*
 * Holds Firestore, Cloud Storage, the signed-in user, the application context and a LiveData of
 * tag strings for a tag screen. The constructor only fetches these singletons and loads nothing,
 * so tags has no value until one is set.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TagViewModel extends AndroidViewModel {
    public final FirebaseFirestore db;
    public final Context context;
    /**
     * Not final, so the LiveData object itself can be replaced; observers attached to the old one
     * would then miss later updates.
     */
    public MutableLiveData<ArrayList<String>> tags;
    public final FirebaseStorage storage;
    public final FirebaseUser user;

    public TagViewModel(Application application) {
        super(application);
        if (application != null) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
            this.db = firestore;
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
            // Null when no user is signed in; nothing here checks it.
            this.user = firebaseAuth.getCurrentUser();
            Application app = getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
            Context applicationContext = app.getApplicationContext();
            this.context = applicationContext;
            this.tags = new MutableLiveData<>();
            FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
            Intrinsics.checkNotNullExpressionValue(firebaseStorage, "FirebaseStorage.getInstance()");
            this.storage = firebaseStorage;
            return;
        }
        Intrinsics.checkNotNullParameter(application, "application");
        throw null;
    }
}
