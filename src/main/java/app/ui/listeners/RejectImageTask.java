/*
 * Loads two screenshots of a rejected app from Firebase Storage into the Reject screen's image
 * views. The coroutine body resolves the download URL for "<uid><appId>/1". When that succeeds,
 * Glide loads the image into screen1 and the URL for ".../2" is requested next. The second
 * request's result goes to a ScreenImageLoadListener. A failure on the first URL shows a long
 * "image_fail" toast through a small coroutine on the main dispatcher. All listeners run on the
 * main thread, and the body returns before any download finishes.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Reject;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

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

/**
 * Coroutine body bound to one Reject screen; invoke builds a fresh copy through create and runs it
 * at once.
 */
@DebugMetadata(c = "com.alnevo.promotionapp.ui.View.Reject$getImage$1", f = "Reject.kt", l = {}, m = "invokeSuspend")
public final class RejectImageTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set by create from the scope it is given; not read by the body.
    public CoroutineScope scope;

    public final Reject reject;

    public RejectImageTask(Reject reject, Continuation completion) {
        // The arity 2 matches the scope and continuation parameters of Function2.
        super(2, completion);
        this.reject = reject;
    }

    // Returns a new task for the same screen with its own completion, so every run starts from
    // fresh coroutine state.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        RejectImageTask task = new RejectImageTask(this.reject, completion);
        task.scope = (CoroutineScope) value;
        return (Continuation) task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value this task resumed with is a failure.
        ResultKt.throwOnFailure(result);
        StorageReference rootRef = reject.storage.getReference();
        // A signed-in user is required; without one the body throws before any request is made.
        FirebaseUser user = reject.currentUser;
        if (user == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Screenshots live under <uid><appId>/1 and <uid><appId>/2
        final StorageReference storageRef = rootRef.child(user.getUid() + Reject.getAppId(this.reject) + "/").child("1");
        // Throws if child() returned null; the string is only the label used in that error.
        Intrinsics.checkNotNullExpressionValue(storageRef, "storageReference.referen…              .child(\"1\")");
        // Asynchronous; the URL reaches the listeners registered below.
        Task<Uri> uriTask = storageRef.getDownloadUrl();
        OnSuccessListener<Uri> successListener = new FirstScreenImageListener(this) {
            @Override
            public void onSuccess(Uri uri) {
                // Uses the application context, so the request is not tied to the activity's
                // lifecycle.
                RequestBuilder<Drawable> request = Glide.with(RejectImageTask.this.reject.getApplicationContext()).load(uri);
                ImageView screen = RejectImageTask.this.reject.screen1View;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen1");
                    throw null;
                }
                request.into(screen);

                // Requested only after the first URL succeeds, so if the first screenshot is
                // missing the second is never fetched; this path reads currentUser again without a
                // null check.
                StorageReference secondRef = RejectImageTask.this.reject.storage.getReference().child(RejectImageTask.this.reject.currentUser.getUid() + Reject.getAppId(RejectImageTask.this.reject) + "/").child("2");
                Intrinsics.checkNotNullExpressionValue(secondRef, "storageReference.referen…              .child(\"2\")");
                Task<Uri> secondUriTask = secondRef.getDownloadUrl();
                ScreenImageLoadListener secondListener = new ScreenImageLoadListener(this);
                // The listener receives this first-stage listener as its argument and runs on the
                // main thread.
                secondUriTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, secondListener);

            }
        };
        // Runs on the main thread because Glide's into() must target the ImageView from the UI
        // thread.
        uriTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);

        // Registered only on the first URL task; a failure on the second URL has no failure
        // listener here.
        OnFailureListener failureListener = new OnFailureListener() {

            @Override
            public final void onFailure(Exception it) {
                if (it == null) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    throw null;
                }
                // Local coroutine body whose only job is to show the failure toast.
                @DebugMetadata(c = "com.alnevo.promotionapp.ui.View.Reject$getImage$1$2$1", f = "Reject.kt", l = {}, m = "invokeSuspend")
                final class ShowImageFailureTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public CoroutineScope scope;

                    public ShowImageFailureTask(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        if (completion == null) {
                            Intrinsics.checkNotNullParameter(completion, "completion");
                            throw null;
                        }
                        ShowImageFailureTask task = new ShowImageFailureTask(completion);
                        task.scope = (CoroutineScope) value;
                        return (Continuation) task;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        // Uses the application context and the image_fail string resource.
                        Toast.makeText(RejectImageTask.this.reject.getApplicationContext(), R.string.image_fail, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
                        return ((ShowImageFailureTask) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // Each failure creates a new main-dispatcher scope that nothing cancels; the toast
                // appears on the next main-thread dispatch.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowImageFailureTask(null));
            }
        };
        // Both listeners are attached to the same first-URL task, so exactly one of them runs for
        // it.
        uriTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);

        // Returns before either URL resolves; the results arrive only through the listeners.
        return Unit.INSTANCE;
    }

    // Builds a fresh task for the scope and runs its body right away with Unit.
    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        return ((RejectImageTask) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
