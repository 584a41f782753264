/*
 * Holds the Firebase handles and the posts LiveData for the community screen. The signed-in user,
 * Firestore, Storage and the application context are each captured once, at construction. The
 * constructor then starts LoadCommunityCoroutine, so loading code can fill posts without any call
 * from the screen.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.model.CommunityItem;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CommunityViewModel extends AndroidViewModel {
    /**
     * Read once at construction and never refreshed, so a later sign-in is not seen here; it is
     * null when nobody is signed in.
     */
    public final FirebaseUser user;
    public final FirebaseFirestore firestore;
    /**
     * The application context, not an activity's, so toasts raised after the screen is gone still
     * have a valid context.
     */
    public final Context context;
    public final FirebaseStorage storageReference;
    /**
     * Holds no value until a loader calls setValue on it.
     */
    public final MutableLiveData<ArrayList<CommunityItem>> posts;

    public CommunityViewModel(Application application) {
        super(application);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        user = instance.getCurrentUser();
        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        this.firestore = firestoreInstance;
        Application app = getApplication();
        context = app.getApplicationContext();
        FirebaseStorage storage = FirebaseStorage.getInstance();
        storageReference = storage;
        posts = new MutableLiveData<>();
        // Loading starts as soon as the view model is built, by launching LoadCommunityCoroutine
        // in the scope given by ViewModelKt.getViewModelScope(this).
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCommunityCoroutine(this, null));
    }
}
