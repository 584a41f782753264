/*
 * Coroutine body that reads the whole "Community" collection and passes the query result to a
 * PostListHolder that wraps a fresh list. invoke makes a new instance through create and runs
 * invokeSuspend with Unit at once. The body only starts the Firestore read and returns; when the
 * task completes, the result reaches either the holder or the failure toast.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads every post of "Community" into viewModel.posts; the result is handled as in
 * FilterPostsCoroutine, which loads the signed-in user's own posts only.
 */
@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.CommunityViewModel$getAllPost$1", f = "CommunityViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadCommunityCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final CommunityViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LoadCommunityCoroutine loadCommunityCoroutine = new LoadCommunityCoroutine(viewModel, completion);
        loadCommunityCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) loadCommunityCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A new list is made on each run and handed to the holder.
        ArrayList list = new ArrayList();
        // PostListHolder is an inner class, so it needs an enclosing FilterPostsCoroutine; one is
        // built here with this view model and a null completion only to host it.
        FilterPostsCoroutine.PostListHolder holder = new FilterPostsCoroutine(viewModel, null).new PostListHolder(list);
        // Both listeners are attached to the same get task, so exactly one of them runs for each
        // load.
        viewModel.firestore.collection("Community").get().addOnSuccessListener(holder).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception it) {
                // Task listeners run on the main thread, where the toast can be shown directly.
                Toast.makeText(viewModel.context, "Network Connect is not really good...", Toast.LENGTH_LONG).show();
            }
        });
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation parameters of Function2.
    public LoadCommunityCoroutine(CommunityViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((LoadCommunityCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
