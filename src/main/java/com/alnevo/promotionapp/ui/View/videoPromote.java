package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import h.p.s;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.VideoPromoteListObserver;
import app.ui.listeners.VideoPromoteObserver;
import app.promotion.adapter.VideoAdapter;
import app.viewmodel.BalanceListener2;
import app.viewmodel.MyVideosViewModel;
import app.viewmodel.SomethingWrongRetryHandler;

import com.alnevo.promotionapp.R;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;

import i.h.b.b.h0.h;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import l.q.c.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Lists the user's promoted videos and gates adding another on the coin balance. Both the add
 * button and the close icon send their clicks to ClickHandler, with this activity as the target.
 */
public final class videoPromote extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Holds the balance as text. ClickHandler parses it, so until it holds a whole number every
     * add-video click ends in the something-wrong toast.
     */
    public String coins="";
    public MyVideosViewModel viewModel;
    public VideoAdapter adapter;
    public ProgressBar progressBar;
    public Button addVideo;

    /**
     * Throws if called before onCreate has assigned the view model.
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

        // The view model must be assigned before the coroutine below starts, because both child
        // coroutines read it from the activity field.
        ViewModel provided = (new ViewModelProvider(this)).get(MyVideosViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProvider(this).…del::class.java\n        )");
        this.viewModel = (MyVideosViewModel)provided;
        View view = this.findViewById(R.id.videoProgress);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.videoProgress)");
        this.progressBar = (ProgressBar)view;
        ImageView cancelMyYoutube=this.findViewById(R.id.cancel_my_youtube);

        view = this.findViewById(R.id.add_video);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById<Button>(R.id.add_video)");
        this.addVideo = (Button)view;
        view = this.findViewById(R.id.myvideo_recycler);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.myvideo_recycler)");
        this.recyclerView = (RecyclerView)view;
        // The main dispatcher is used because LiveData.observe must be called on the main thread.
        CoroutineScope scope = h.a(Dispatchers.getMain());

        h.b(scope, null, null, new LoadDataCoroutine(null), 3, null);
        Button button = this.addVideo;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addVideo");
            throw null;
        } else {
            // Action 0 checks the balance before opening the add-video screen; action 1 closes
            // this screen.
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
    final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public CoroutineScope scope;

        public LoadDataCoroutine(Continuation completion) {
            super(2, completion);
        }

        // Builds a fresh instance bound to the given completion and keeps the scope argument, so
        // the body can launch children into it.
        @Override
        public final Continuation create(Object value, Continuation completion) {
            if (completion == null) {
                Intrinsics.throwParameterIsNullException("completion");
                throw null;
            } else {
                LoadDataCoroutine coroutine = new LoadDataCoroutine(completion);
                coroutine.scope = (CoroutineScope)value;
                return (Continuation)coroutine;
            }
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((LoadDataCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            h.e(result);
            CoroutineScope launchScope = this.scope;
            // Observe the video list and load the user's balance as two child coroutines
            h.a(launchScope, null, null, new LoadDataCoroutine.LoadDataCoroutine_1(null), 3, null);

            h.a(launchScope, null, null, new LoadDataCoroutine.LoadDataCoroutine_2(null), 3, null);
            return Unit.INSTANCE;
        }

        @DebugMetadata(
                c = "com.alnevo.promotionapp.ui.View.videoPromote$onCreate$1$1",
                f = "videoPromote.kt",
                l = {},
                m = "invokeSuspend"
        )
        final class LoadDataCoroutine_1 extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            public LoadDataCoroutine_1(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                if (completion == null) {
                    Intrinsics.throwParameterIsNullException("completion");
                    throw null;
                } else {
                    LoadDataCoroutine.LoadDataCoroutine_1 coroutine = new LoadDataCoroutine.LoadDataCoroutine_1(completion);
                    coroutine.scope = (CoroutineScope)value;
                    return (Continuation)coroutine;
                }
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((LoadDataCoroutine.LoadDataCoroutine_1)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                h.e(result);
                videoPromote activity = videoPromote.this;
                MyVideosViewModel model = activity.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                } else {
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
        final class LoadDataCoroutine_2 extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            public LoadDataCoroutine_2(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                if (completion == null) {
                    Intrinsics.throwParameterIsNullException("completion");
                    throw null;
                } else {
                    LoadDataCoroutine.LoadDataCoroutine_2 coroutine = new LoadDataCoroutine.LoadDataCoroutine_2(completion);
                    coroutine.scope = (CoroutineScope)value;
                    return (Continuation)coroutine;
                }
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((LoadDataCoroutine.LoadDataCoroutine_2)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                h.e(result);
                videoPromote activity = videoPromote.this;
                MyVideosViewModel model = activity.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                } else {
                    // A new holder is made on each launch, and only this activity observes it.
                    s data=new s();
                    CollectionReference users = model.db.collection("Users");
                    FirebaseUser user = model.user;
                    // model.user must already be set when this screen opens; otherwise this throws
                    // and the balance never loads.
                    if (user == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Failures go to a retry handler that is given the view model. Successful
                    // reads reach the observer below through data.
                    users.document(user.getUid()).get().addOnSuccessListener(new BalanceListener2(data)).addOnFailureListener(new SomethingWrongRetryHandler(model));
                    data.observe(activity, new VideoPromoteObserver(activity));
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
