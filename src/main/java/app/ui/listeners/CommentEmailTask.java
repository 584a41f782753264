/*
 * Fetches a user's Firestore profile from the Users collection and, if the profile has an email
 * address, queues a comment notification email to it. The coroutine body only starts the document
 * read and returns at once. The email step runs later in the nested success listener, which hands
 * the request to EmailSendClient.emailService and passes the reply to CommentResponseLogger. A
 * failed read has no listener here, so in that case nothing is sent and nothing is reported.
 */
package app.ui.listeners;

import android.util.Log;

import com.alnevo.promotionapp.ui.View.Comment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.EmailSendClient;
import app.model.CommentResponseLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body bound to one Comment screen and one user id; a caller runs it through invoke,
 * which builds a fresh copy with create and runs that copy.
 */
@DebugMetadata(c = "com.alnevo.promotionapp.ui.View.Comment$_email$1", f = "Comment.kt", l = {}, m = "invokeSuspend")
public final class CommentEmailTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set by create to the scope it is given; the body never reads it.
    public CoroutineScope scope;

    // Supplies the Firestore instance used for the profile read.
    public final Comment comment;
    // Used as the document id within the Users collection.
    public final String userId;

    public CommentEmailTask(Comment comment, String userId, Continuation completion) {
        // The arity 2 matches the two parameters of Function2, the scope and the continuation.
        super(2, completion);
        this.comment = comment;
        this.userId = userId;
    }

    // Returns a new task that shares this task's comment and user id but has its own completion
    // and scope, so each run starts from clean coroutine state.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        CommentEmailTask task = new CommentEmailTask(this.comment, this.userId, completion);
        task.scope = (CoroutineScope) value;
        return (Continuation) task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the value this task resumed with carries an exception.
        ResultKt.throwOnFailure(result);
        // The get() call is asynchronous, so this method returns before the profile arrives; the
        // email is queued later on the listener's callback.
        comment.firestore.collection("Users").document(this.userId).get().addOnSuccessListener(CommentEmailListener.INSTANCE);

        return Unit.INSTANCE;
    }

    // Stateless, so one shared instance serves every read.
    public static final class CommentEmailListener implements OnSuccessListener<DocumentSnapshot> {
        public static final CommentEmailListener INSTANCE = new CommentEmailListener();

        @Override
        public void onSuccess(DocumentSnapshot snapshot) {
            // Profiles with no string "email" field are skipped silently; the field is read again
            // on the next line.
            if (snapshot.get("email", String.class) != null) {
                String email = snapshot.get("email", String.class);
                if (email == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // enqueue sends the request asynchronously, and the reply or error goes only to
                // CommentResponseLogger.
                EmailSendClient.emailService.comment(email).enqueue(new CommentResponseLogger());
                // Logs the address under the tag "do" after the request is queued.
                Log.d("do", email);

            }
        }
    }

    // Creates a fresh task for this scope and runs its body right away with Unit as the resume
    // value.
    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        return ((CommentEmailTask) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
