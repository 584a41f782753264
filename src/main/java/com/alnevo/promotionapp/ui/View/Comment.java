/*
 * Displays and posts comments for one community post, identified by the id and userid extras of
 * the starting intent. onCreate binds the views, loads the comments, and wires pull-to-refresh,
 * cancel and send. loadComments queries the post's Comment subcollection, newest first, on an IO
 * coroutine. Its success callback rebuilds the shared comments list and hands it to a new
 * CommentAdapter on the RecyclerView. Sending writes a new comment document, and if the commenter
 * is not the post's author, it launches CommentEmailTask with the author's id. If the write fails,
 * the text is put back in the input.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import com.alnevo.promotionapp.R;
import app.model.CommentItem;
import app.ui.listeners.CommentEmailTask;
import app.promotion.adapter.CommentAdapter;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class Comment extends AppCompatActivity {
    /**
     * Document id of the post under Community; empty until onCreate reads the id extra, and
     * sending is skipped while it is empty.
     */
    public String postId;
    /**
     * User id of the post's author; the send path compares it with the current user to decide
     * whether to launch CommentEmailTask.
     */
    public String postUserId;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ImageView sendButton;
    public EditText messageInput;
    /**
     * Read once at construction; null when nobody is signed in, and sending then throws a
     * NullPointerException.
     */
    public final FirebaseUser user;
    public final FirebaseFirestore firestore;
    /**
     * Single shared list that each load rebuilds and submits to the adapter; both clears in
     * loadComments act on this one instance.
     */
    public ArrayList<CommentItem> comments = new ArrayList<CommentItem>();
    /**
     * Replaced by a new instance for each loaded document rather than reused across loads.
     */
    public CommentAdapter adapter;

    public Comment() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, "FirebaseAuth.getInstance()");
        this.user = auth.getCurrentUser();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
        this.firestore = firestore;
        this.postId = "";
        this.postUserId = "";
    }

    /**
     * Static entry used by the pull-to-refresh listener; it only delegates to loadComments.
     */
    public static final void refresh(Comment comment) {
//        Retrieve comments from the backend
        comment.loadComments();
    }

    /**
     * Returns the bound input field, throwing if onCreate has not assigned it yet.
     */
    public static final EditText getMessageInput(Comment comment) {
        EditText editText = comment.messageInput;
        if (editText != null) {
            return editText;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("send_message");
            throw null;
        }
    }

    public final void loadComments() {
        // Clearing before the query starts empties the list at once; the success callback clears
        // again because it runs later, after other loads may have started.
        if (this.comments.size() != 0) {
            this.comments.clear();
        }
//          called when loading information 
        class LoadCommentsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public CoroutineScope coroutineScope;

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                if (completion != null) {
                    LoadCommentsCoroutine commentsCoroutine = new LoadCommentsCoroutine(completion);
                    commentsCoroutine.coroutineScope = (CoroutineScope) value;
                    return (Continuation<Unit>) (Continuation) commentsCoroutine;
                } else {
                    Intrinsics.checkNotNullParameter(completion, "completion");
                    throw null;
                }
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
//  get fetched items
                Task commentsTask = firestore.collection("Community").document(postId).collection("Comment").orderBy("date", Query.Direction.DESCENDING).get();
                commentsTask.addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot snapshot) {
                        // Only this answer's comments are listed, even when refreshes overlap.
                        Comment.this.comments.clear();
                        // progressBar must be bound before any result arrives; onCreate binds it
                        // before its first call to loadComments.
                        if (progressBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progress");
                            throw null;
                        }
                        progressBar.setVisibility(View.GONE);
                        // With no documents, the loop body never runs, so no adapter is created or
                        // attached on this pass.
                        Iterator iterator = snapshot.iterator();
                        while (iterator.hasNext()) {
                            DocumentSnapshot document = (DocumentSnapshot)iterator.next();
                            // Each of username, icon, text and userid must be a non-null string; a
                            // document missing any of them throws and stops the loop, leaving the
                            // rest of the documents unread.
                            String username = document.get("username", String.class);
                            if (username == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String icon = document.get("icon", String.class);
                            if (icon == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String text = document.get("text", String.class);
                            if (text == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String userid = document.get("userid", String.class);
                            if (userid == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CommentItem comment = new CommentItem(username, icon, text, userid);
                            ArrayList<CommentItem> comments = Comment.this.comments;
                            comments.add(comment);

//  RecyclerView on adapter and layout
                            Comment.this.adapter = new CommentAdapter();
                            ProgressBar progressBar = Comment.this.progressBar;
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                                ListAdapter adapter = Comment.this.adapter;
                                if (adapter != null) {
                                    adapter.submitList(Comment.this.comments);
                                    RecyclerView recyclerView = Comment.this.recyclerView;
                                    if (recyclerView != null) {
                                        LinearLayoutManager layout = new LinearLayoutManager(Comment.this, RecyclerView.VERTICAL, false);
                                        recyclerView.setLayoutManager(layout);
                                        RecyclerView recycler = Comment.this.recyclerView;
                                        if (recycler != null) {
                                            CommentAdapter commentAdapter = Comment.this.adapter;
                                            if (commentAdapter != null) {
                                                recycler.setAdapter(commentAdapter);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("Adapter");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("recycler");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("recycler");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("Adapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("progress");
                                throw null;
                            }
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure, the spinner is hidden and a generic error toast is shown;
                        // the list stays as it was cleared at the start of loadComments.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(Comment.this, R.string.something_wrong, Toast.LENGTH_LONG).show();
                    }
                });
                // The coroutine ends here, and results arrive later through the task listeners.
                return Unit.INSTANCE;
            }

            LoadCommentsCoroutine(Continuation completion) {
                // Arity 2 matches the scope and continuation parameters of Function2.
                super(2, completion);
            }

            @Override
            public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                // Each invoke creates a bound instance and runs its body once with Unit as the
                // initial result.
                return ((LoadCommentsCoroutine)(Object)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Launched in a new IO scope that is not tied to the activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCommentsCoroutine(null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle bundle = intent.getExtras();
        // Both extras are required: a missing bundle, id or userid throws a NullPointerException
        // before any view is bound.
        if (bundle != null) {
            String id = bundle.getString("id");
            if (id != null) {
                this.postId = id;
                String userId = bundle.getString("userid");
                if (userId != null) {
                    this.postUserId = userId;

                    View commentProgress = this.findViewById(R.id.comment_progress);
                    Intrinsics.checkNotNullExpressionValue(commentProgress, "findViewById(R.id.comment_progress)");
                    this.progressBar = (ProgressBar)commentProgress;

                    View commentRecycler = this.findViewById(R.id.comment_recycler);
                    Intrinsics.checkNotNullExpressionValue(commentRecycler, "findViewById(R.id.comment_recycler)");
                    this.recyclerView = (RecyclerView)commentRecycler;

                    View sendComment = this.findViewById(R.id.send_comment);
                    Intrinsics.checkNotNullExpressionValue(sendComment, "findViewById(R.id.send_comment)");
                    this.sendButton = (ImageView)sendComment;

                    View sendCommentMessage = this.findViewById(R.id.send_comment_message);
                    Intrinsics.checkNotNullExpressionValue(sendCommentMessage, "findViewById(R.id.send_comment_message)");
                    this.messageInput = (EditText)sendCommentMessage;

                    SwipeRefreshLayout refresh = (SwipeRefreshLayout)this.findViewById(R.id.refresh_comment);
                    ImageView cancel = (ImageView)this.findViewById(R.id.cancel_comment);

                    // Called only after progressBar and recyclerView are bound, because the
                    // success callback uses both.
                    this.loadComments();
                    refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            Comment.refresh(Comment.this);
                            Intrinsics.checkNotNullExpressionValue(refresh, "refresh");
                            // setRefreshing(false) runs right after the load is started, so the
                            // indicator hides before the query finishes.
                            refresh.setRefreshing(false);
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            finish();
                        }
                    });

                    ImageView sendButton = this.sendButton;
                    if (sendButton != null) {
                        sendButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
//  send message
                                boolean empty;
                                // Empty means null or zero-length text; whitespace-only text
                                // counts as non-empty and is sent.
                                CharSequence text = getMessageInput(Comment.this).getText();
                                if (text == null || text.length() == 0) {
                                    empty = true;
                                } else {
                                    empty = false;
                                }
                                if (empty) {//empty
                                    Toast.makeText(Comment.this, "Say something", Toast.LENGTH_LONG).show();
                                } else if (!Intrinsics.areEqual(Comment.this.postId, "")) {
//                                add data
                                    FirebaseUser currentUser = Comment.this.user;
                                    if (currentUser == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // icon comes from String.valueOf, so a user with no photo URL
                                    // stores the text "null"; the message is copied to a String
                                    // here, before the input is cleared below.
                                    Pair[] fields = new Pair[]{new Pair("userid", currentUser.getUid()), new Pair("username", Comment.this.user.getDisplayName()), new Pair("icon", String.valueOf(Comment.this.user.getPhotoUrl())), new Pair("text", getMessageInput(Comment.this).getText().toString()), new Pair("date", FieldValue.serverTimestamp())};
                                    HashMap comment = MapsKt.hashMapOf(fields);
                                    // Clearing after the map is built keeps the sent text in the
                                    // map, and the failure listener uses that copy to restore the
                                    // input.
                                    getMessageInput(Comment.this).getText().clear();
                                    DocumentReference reference = Comment.this.firestore.collection("Community").document(Comment.this.postId).collection("Comment").document();
                                    Task<Void> task = reference.set(comment);
                                    task.addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void it) {
                                            // Notifies only when the commenter is not the post's
                                            // author; commenting on your own post, for example,
                                            // skips CommentEmailTask and only shows the success
                                            // toast.
                                            if (!Intrinsics.areEqual(postUserId, Comment.this.user.getUid())) {
                                                String postUser = postUserId;
                                                if (postUser == null) {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                // CommentEmailTask receives this activity and the
                                                // author's id and runs in a new IO scope.
                                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentEmailTask(Comment.this, postUser, null));
                                            }

                                            Toast.makeText(Comment.this, R.string.upload_success, Toast.LENGTH_LONG).show();
                                        }

                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            // The cleared message is given back, so it can be sent again.
                                            getMessageInput(Comment.this).setText((String) comment.get("text"));
                                            Toast.makeText(Comment.this, R.string.something_wrong, Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("send");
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


}
