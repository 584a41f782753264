package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.model.YoutubeItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * View model of the YouTube tab. Loading the videos of other users starts on construction
 * (GetVideoCoroutine); getCoins pays the watcher and charges the video's owner (GetCoinsRoutine).
 */
public final class YoutubeViewModel extends AndroidViewModel {
    public final FirebaseFirestore firestore;
    public final FirebaseUser currentUser;
    public final Context context;
    public final MutableLiveData<ArrayList<YoutubeItem>> apps;

    public YoutubeViewModel(Application application) {
        super(application);
        this.firestore = FirebaseFirestore.getInstance();
        this.currentUser = FirebaseAuth.getInstance().getCurrentUser();
        this.context = application.getApplicationContext();
        this.apps = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, completion) -> new GetVideoCoroutine(this).invokeSuspend((Continuation) completion));
    }

    public final MutableLiveData<ArrayList<YoutubeItem>> getApps() {
        return apps;
    }

    /**
     * key is the video owner's user id, videoId the "Youtube" document of the watched video.
     */
    public final void getCoins(String key, String videoId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GetCoinsRoutine(this, key, videoId, null));
    }
}
