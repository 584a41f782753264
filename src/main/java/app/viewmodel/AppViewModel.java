/*
 * Holds the Firebase handles and the chosen image URIs that SubmitReviewCoroutine reads. The
 * constructor captures the signed-in user, Firestore and Storage once, so an existing instance
 * never sees a later sign-in. setImages publishes a list into results, which the submit coroutine
 * reads at index 0 and 1.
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

public final class AppViewModel extends AndroidViewModel {

    /**
     * Null when no one was signed in at construction; SubmitReviewCoroutine throws a
     * NullPointerException in that case.
     */
    public final FirebaseUser user;
    public final FirebaseFirestore database;
    public final Context context;
    public MutableLiveData<ArrayList<String>> results;
    public final FirebaseStorage storage;

    public AppViewModel(Application application) {
        super(application);
        Application app = getApplication();
        this.context = app.getApplicationContext();
        this.results = new MutableLiveData<>();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        this.user = firebaseAuth.getCurrentUser();
        this.database = FirebaseFirestore.getInstance();
        this.storage = FirebaseStorage.getInstance();
    }

    public final void setImages(ArrayList<String> uris) {
        // LiveData.setValue must run on the main thread; use postValue semantics elsewhere if
        // calling from a background thread.
        this.results.setValue(uris);
    }
}
