/*
 * Backs a screen of the signed-in user's own videos. The constructor loads the user's MyVideos
 * collection once and hands the results to LinkListLoadListener along with an empty list; a failed
 * load shows a something_wrong toast. list(..) publishes a finished list into videos, and
 * deleteVideo(..) removes a video both from the shared Youtube collection and from MyVideos. The
 * Firestore handle, the user and the application context are kept as fields for the listener
 * classes to use.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.model.VideoItem;

import kotlin.jvm.internal.Intrinsics;

public final class MyVideosViewModel extends AndroidViewModel {
    public final Context context;
    public final FirebaseFirestore db;
    public MutableLiveData<ArrayList<VideoItem>> videos;
    public final FirebaseUser user;

    public MyVideosViewModel(Application application) {
        super(application);
        // A null application skips all setup and throws from the check at the end.
        if (application != null) {
            FirebaseAuth instance = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
            // Null when nobody is signed in; the load below then throws a NullPointerException and
            // the view model is never created.
            this.user = instance.getCurrentUser();
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
            this.db = firestore;
            Application app = getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
            Context applicationContext = app.getApplicationContext();
            // Application context, which lives as long as the app, so listeners that finish after
            // the screen closes still have a context for their toasts.
            this.context = applicationContext;
            this.videos = new MutableLiveData<>();
            ArrayList<VideoItem> arrayList = new ArrayList<>();
            CollectionReference users = this.db.collection("Users");
            FirebaseUser currentUser = this.user;
            if (currentUser != null) {
                users.document(currentUser.getUid()).collection("MyVideos").get().addOnSuccessListener(new LinkListLoadListener(this, arrayList)).addOnFailureListener(new SomethingWrongFailureHandler(this));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullParameter(application, "application");
        throw null;
    }

    public final void deleteVideo(String link, String doc) {
        // Each Youtube document whose link equals the given link is deleted by
        // YoutubeDocumentListener. The MyVideos delete on the next line starts at once and does
        // not wait for this query, so either delete can succeed without the other.
        this.db.collection("Youtube").whereEqualTo("link", link).get().addOnSuccessListener(new YoutubeDocumentListener(this)).addOnFailureListener(new SomethingWrongRetryHandler(this));
        this.db.collection("Users").document(this.user.getUid()).collection("MyVideos").document(doc).delete();
    }

    public final void list(ArrayList<VideoItem> list) {
        // setValue must be called on the main thread; Firestore success listeners run there by
        // default.
        this.videos.setValue(list);
    }
}
