/*
 * Lists the videos held by MyVideosViewModel and lets the user add another one or close the screen
 * through ClickHandler. onCreate obtains an activity-scoped view model, binds its views and
 * attaches ClickHandler with action 0 for adding and 1 for closing. It then launches a coroutine
 * on the main dispatcher that starts two children. One observes the model's video list through
 * VideoPromoteListObserver. The other reads the signed-in user's document from the Firestore Users
 * collection and passes the result through a LiveData to VideoPromoteObserver. ClickHandler reads
 * this activity's coins field and getModel, so the two classes share that state.
 */
package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.VideoPromoteListObserver;
import app.ui.listeners.VideoPromoteObserver;
import app.promotion.adapter.VideoAdapter;
import app.viewmodel.BalanceLiveDataListener;
import app.viewmodel.MyVideosViewModel;
import app.viewmodel.SomethingWrongRetryHandler;

import com.alnevo.promotionapp.R;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class videoPromote extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Kept as text and parsed by ClickHandler on each Add tap. Whenever it is not a decimal
     * integer, a tap ends in the generic error toast.
     */
    public String coins="";
    /**
     * Assigned once in onCreate. getModel and both child coroutines throw an
     * uninitialized-property exception if they read it while it is null.
     */
    public MyVideosViewModel viewModel;
    public VideoAdapter adapter;
    public ProgressBar progressBar;
    public Button addVideo;

    /**
     * Used by ClickHandler to reach the video list. It fails the same way as the coroutines if
     * onCreate has not assigned the model yet.
     */
    public final MyVideosViewModel getModel() {
        MyVideosViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        } else {
            return model;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video_promote);

        // ViewModelProvider keyed on this activity returns the same instance across configuration
        // changes, so data the model holds outlives a rotation.
        MyVideosViewModel provided = (new ViewModelProvider(this)).get(MyVideosViewModel.class);
        Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProvider(this).…del::class.java\n        )");
        this.viewModel = provided;
        View view = this.findViewById(R.id.videoProgress);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.videoProgress)");
        this.progressBar = (ProgressBar)view;
        ImageView cancelMyYoutube=this.findViewById(R.id.cancel_my_youtube);

        view = this.findViewById(R.id.add_video);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<Button>(R.id.add_video)");
        this.addVideo = (Button)view;
        view = this.findViewById(R.id.myvideo_recycler);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.myvideo_recycler)");
        this.recyclerView = (RecyclerView)view;
        // The main dispatcher is needed because the child bodies call LiveData.observe, which must
        // run on the main thread.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

        // The body is dispatched to the main thread rather than run inline. It therefore executes
        // after onCreate returns, when the click listeners below are already attached.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(null));
        Button button = this.addVideo;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addVideo");
            throw null;
        } else {
            // Action 0 is the coin-gated add flow; action 1 only finishes this activity.
            button.setOnClickListener(new ClickHandler(0,this));
            ClickHandler cancelHandler = new ClickHandler(1,this);
            cancelMyYoutube.setOnClickListener(cancelHandler);
        }
    }

    @DebugMetadata(
            c = "com.alnevo.promotionapp.ui.View.videoPromote$onCreate$1",
            f = "videoPromote.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class LoadDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public CoroutineScope scope;

        public LoadDataCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            if (completion == null) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                throw null;
            } else {
                LoadDataCoroutine coroutine = new LoadDataCoroutine(completion);
                coroutine.scope = (CoroutineScope)value;
                return coroutine;
            }
        }

        @Override
        public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
            return ((LoadDataCoroutine)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine is resumed with a failure. Because the body never
            // suspends, it only ever sees the initial Unit.
            ResultKt.throwOnFailure(result);
            // The scope stored by create is the launch's own scope, so the children started below
            // belong to the outer job.
            CoroutineScope launchScope = this.scope;
            // Observe the video list and load the user's balance as two child coroutines
            BuildersKt.async(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine.ObserveVideosCoroutine(null));

            // Neither Deferred is awaited, so the outer body finishes at once while the children
            // run on their own. Both use the main dispatcher and are started in the order they are
            // created here.
            BuildersKt.async(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine.LoadBalanceCoroutine(null));
            return Unit.INSTANCE;
        }

        @DebugMetadata(
                c = "com.alnevo.promotionapp.ui.View.videoPromote$onCreate$1$1",
                f = "videoPromote.kt",
                l = {},
                m = "invokeSuspend"
        )
        final class ObserveVideosCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public CoroutineScope scope;

            public ObserveVideosCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                if (completion == null) {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    throw null;
                } else {
                    LoadDataCoroutine.ObserveVideosCoroutine coroutine = new LoadDataCoroutine.ObserveVideosCoroutine(completion);
                    coroutine.scope = (CoroutineScope)value;
                    return coroutine;
                }
            }

            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                return ((LoadDataCoroutine.ObserveVideosCoroutine)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                videoPromote activity = videoPromote.this;
                MyVideosViewModel model = activity.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                } else {
                    // With the activity as owner, VideoPromoteListObserver receives updates only
                    // while the activity is at least started. It is removed when the activity is
                    // destroyed.
                    model.videos.observe(activity, new VideoPromoteListObserver(activity));
                    return Unit.INSTANCE;
                }
            }
        }

        @DebugMetadata(
                c = "com.alnevo.promotionapp.ui.View.videoPromote$onCreate$1$2",
                f = "videoPromote.kt",
                l = {},
                m = "invokeSuspend"
        )
        final class LoadBalanceCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public CoroutineScope scope;

            public LoadBalanceCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                if (completion == null) {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    throw null;
                } else {
                    LoadDataCoroutine.LoadBalanceCoroutine coroutine = new LoadDataCoroutine.LoadBalanceCoroutine(completion);
                    coroutine.scope = (CoroutineScope)value;
                    return coroutine;
                }
            }

            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                return ((LoadDataCoroutine.LoadBalanceCoroutine)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                videoPromote activity = videoPromote.this;
                MyVideosViewModel model = activity.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                } else {
                    // Local LiveData that bridges the Firestore callback to a lifecycle-aware
                    // observer. A new one is made on each run.
                    MutableLiveData balanceData=new MutableLiveData();
                    // The document is looked up by the signed-in user's uid within the Users
                    // collection.
                    CollectionReference users = model.db.collection("Users");
                    FirebaseUser user = model.user;
                    // If the model has no signed-in user, this throws before any read is started.
                    if (user == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Failures go to a retry handler that is given the view model. Successful
                    // reads reach the observer below through balanceData.
                    users.document(user.getUid()).get().addOnSuccessListener(new BalanceLiveDataListener(balanceData)).addOnFailureListener(new SomethingWrongRetryHandler(model));
                    // Registering here, after the read has started, loses nothing. LiveData hands
                    // its latest value to an observer when it becomes active, so a result that was
                    // set first is still delivered.
                    balanceData.observe(activity, new VideoPromoteObserver(activity));
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
