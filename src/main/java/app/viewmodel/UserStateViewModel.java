package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserStateViewModel extends h.p.a {


    public final i.h.d.l.r currentUser;


    public final i.h.d.p.m_2 db;

    public final h.p.s<Boolean> loggedInLiveData;

    public final h.p.s<Boolean> verifiedLiveData;

    // Constructor
    public UserStateViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        Application app = this.c_3;
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        app.getApplicationContext();
        db = i.h.d.p.m_2.b();
        currentUser = FirebaseAuth.getInstance().f;
        this.loggedInLiveData = new h.p.s<>();


        this.verifiedLiveData = new h.p.s<>();


        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (receiver, completion) -> new GetReviewCoroutine(this).invokeSuspend((Continuation) completion));
    }
}
