/*
 * Loads the current user's own posts from the Firestore "Community" collection into a fresh list
 * and publishes it through CommunityViewModel.posts. A post without an image becomes a
 * CommunityItem at once. A post with an image waits for its Storage download URL, and
 * PostDocumentListener appends it to the same list later. Image posts therefore reach the list in
 * the order their URLs complete, not in query order. A failed query shows a toast on the main
 * thread.
 */
package app.viewmodel;

import android.net.Uri;
import android.widget.Toast;

import app.model.CommunityItem;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.Iterator;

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

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.CommunityViewModel$getFilter$1", f = "CommunityViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterPostsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set by create but never read by invokeSuspend.
    public CoroutineScope scope;
    public final CommunityViewModel viewModel;

    // Owns the list that this callback and every PostDocumentListener it creates append to.
    public final class PostListHolder implements OnSuccessListener<QuerySnapshot> {
        public final ArrayList list;

        public PostListHolder(ArrayList list) {
            this.list = list;
        }

        @Override
        public void onSuccess(QuerySnapshot result) {
            Iterator<QueryDocumentSnapshot> iterator = result.iterator();
            while (iterator.hasNext()) {
                QueryDocumentSnapshot document = iterator.next();
                // A missing "image" field counts as empty, so such a post is shown without a picture.
                String valueOf = java.util.Objects.toString(document.get("image", String.class), "");
                if (!Intrinsics.areEqual((Object) valueOf, (Object) "")) {
                    // Posts with an image are added once the download URL arrives
                    StorageReference reference = viewModel.storageReference.getReference().child("Blog/").child(valueOf);
                    Task<Uri> downloadUrl = reference.getDownloadUrl();
                    PostDocumentListener postDocumentListener = new PostDocumentListener(this, document);
                    // The first listener appends the finished post to the shared list, and the
                    // second publishes that list again. If the download fails, that post is never
                    // added and nothing is published for it.
                    downloadUrl.addOnSuccessListener(postDocumentListener).addOnSuccessListener(it -> viewModel.posts.setValue(list));
                } else {
                    // Each of the five text fields must be present. A missing one throws a
                    // NullPointerException, which ends this callback, so later documents are
                    // skipped.
                    String userimage = document.get("userimage", String.class);
                    if (userimage != null) {
                        String userid = document.get("userid", String.class);
                        if (userid != null) {
                            String username = document.get("username", String.class);
                            if (username != null) {
                                String like = document.get("like", String.class);
                                if (like != null) {
                                    String content = document.get("content", String.class);
                                    if (content != null) {
                                        String documentId = document.getId();
                                        // The empty string stands in for the image URL of
                                        // text-only posts.
                                        list.add(new CommunityItem(userimage, userid, username, like, content, "", documentId));
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // The list is published after each document, not once at the end. Image posts
                // appended later go into this same list object, which is published again when
                // each download URL arrives.
                viewModel.posts.setValue(list);
            }
            // An empty result publishes the empty list, so the screen drops the posts it showed.
            if (result.isEmpty()) {
                viewModel.posts.setValue(list);
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance that shares the same view model; value is the scope
        // the coroutine runs in.
        FilterPostsCoroutine filterPostsCoroutine = new FilterPostsCoroutine(viewModel, completion);
        filterPostsCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) filterPostsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A new list on each run, so a second run does not append to the list an earlier run
        // published.
        ArrayList list = new ArrayList();
        // Narrowed below to documents whose "userid" equals the signed-in user's uid.
        Query query = viewModel.firestore.collection("Community");
        FirebaseUser user = viewModel.user;
        if (user != null) {
            // get() is asynchronous. invokeSuspend registers the callbacks and returns at once,
            // without suspending or waiting for any result.
            query.whereEqualTo("userid", user.getUid()).get().addOnSuccessListener(new PostListHolder(list)).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception it) {
                    // Exists only to show the failure toast from a coroutine on the main
                    // dispatcher.
                    @DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.CommunityViewModel$getFilter$1$2$1", f = "CommunityViewModel.kt", l = {}, m = "invokeSuspend")
                    final class NetworkErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        public CoroutineScope scope;

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            NetworkErrorCoroutine coroutine = new NetworkErrorCoroutine(completion);
                            coroutine.scope = (CoroutineScope) value;
                            return (Continuation<Unit>) (Continuation) coroutine;
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            ResultKt.throwOnFailure(result);
                            Toast.makeText(viewModel.context, "Network Connect is not really good...", Toast.LENGTH_LONG).show();
                            return Unit.INSTANCE;
                        }

                        NetworkErrorCoroutine(Continuation completion) {
                            super(2, completion);
                        }

                        @Override
                        public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                            return ((NetworkErrorCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
                        }
                    }
                    // Runs in a new scope on Dispatchers.Main. That scope is not the view model's
                    // scope, so the toast is not cancelled when the view model is cleared.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkErrorCoroutine(null));
                }
            });
            return Unit.INSTANCE;
        }
        // With no signed-in user the coroutine throws NullPointerException and no query is made.
        Intrinsics.throwNpe();
        throw null;
    }

    public FilterPostsCoroutine(CommunityViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Each call builds a fresh instance and runs its body directly, passing Unit as the resume
        // value.
        return ((FilterPostsCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
