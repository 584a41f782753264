/*
 * View model that, on construction, gets Firestore and the current user and at once launches
 * GetReviewCoroutine in viewModelScope. Both Boolean LiveData fields start with no value.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class JobViewModel extends AndroidViewModel {


    public final FirebaseUser currentUser;


    public final FirebaseFirestore db;

    public final MutableLiveData<Boolean> pendingReviewLiveData;

    public final MutableLiveData<Boolean> sentReviewLiveData;

    // Constructor
    public JobViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        app.getApplicationContext();
        db = FirebaseFirestore.getInstance();
        // Null when no one is signed in; it is captured once and does not follow later sign-ins.
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        this.pendingReviewLiveData = new MutableLiveData<>();


        this.sentReviewLiveData = new MutableLiveData<>();


        // The lambda ignores its scope argument and passes the completion to
        // GetReviewCoroutine.invokeSuspend for this view model; with CoroutineStart.DEFAULT the
        // work is scheduled as soon as the view model is built.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (receiver, completion) -> new GetReviewCoroutine(this).invokeSuspend((Continuation) completion));
    }
}
