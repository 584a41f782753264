/*
 * Android view model that gets the Firestore, Auth current user, application context and Storage
 * instances once, at construction, and exposes them as public fields to the review-detail
 * listeners and routines.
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

/**
 * View model of Review_detail: the approve and reject actions work through its Firestore, user and
 * context; the two screenshot URLs of the review are published in screenshots.
 */
public final class DetailViewModel extends AndroidViewModel {
    public final FirebaseFirestore firestore;
    /**
     * Captured once, so it is null if no one was signed in when the view model was built, and
     * later sign-ins are not seen.
     */
    public final FirebaseUser user;
    public final Context context;
    public final FirebaseStorage storage;
    /**
     * Refers to the same FirebaseStorage object as storage.
     */
    public final FirebaseStorage storageReference;
    public final MutableLiveData<ArrayList<String>> screenshots;

    public DetailViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.firestore = FirebaseFirestore.getInstance();
        this.user = FirebaseAuth.getInstance().getCurrentUser();
        // Application context rather than an Activity's, so it is not tied to one screen.
        this.context = application.getApplicationContext();
        this.storage = FirebaseStorage.getInstance();
        this.storageReference = this.storage;
        this.screenshots = new MutableLiveData<>();
    }
}
