package app.ui.listeners;

import android.util.Log;

import com.alnevo.promotionapp.ui.View.Comment;

import app.model.EmailSendClient;
import app.model.TraceResponseLogger;

import l.o.h.a;

/**
 * Looks up the "Users" document for userId and, if it has an "email" string, sends a comment mail
 * to that address.
 */
@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.View.Comment$_email$1", f = "Comment.kt", l = {}, m = "invokeSuspend")
public final class CommentEmailTask extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;

    public final Comment comment;
    public final String userId;

    public CommentEmailTask(Comment comment, String str, l.o.c cVar) {
        super(2, cVar);
        this.comment = comment;
        this.userId = str;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        // Each call builds a new task with the same comment and user id and stores value as its
        // scope.
        CommentEmailTask task = new CommentEmailTask(this.comment, this.userId, completion);
        task.scope = (f.a.b0) value;
        return (l.o.c) task;
    }

    @Override
    public final Object c(Object result) {
        a result3 = a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        Comment comment = this.comment;
        comment.firestore.a("Users").a(this.userId).b().a(CommentEmailListener.INSTANCE);

        return l.m_2.a;
    }

    public static final class CommentEmailListener<TResult> implements i.h.b.a.l.f_2 {
        public static final CommentEmailListener INSTANCE = new CommentEmailListener<>();

        @Override
        public void a(Object result) {
            i.h.d.p.h_2 snapshot = (i.h.d.p.h_2) result;
            // A document without an "email" string sends no mail, and nothing else happens.
            if ((String) snapshot.a("email", String.class) != null) {
                String email = (String) snapshot.a("email", String.class);
                if (email == null) {
                    l.q.c.g_2.a();
                    throw null;
                }
                EmailSendClient instance = EmailSendClient.INSTANCE;
                EmailSendClient.emailService.comment(email).enqueue(new TraceResponseLogger());
                // Logs the address after the send is queued, not after it completes.
                Log.d("do", email);

            }
        }
    }

    @Override
    public final Object a(Object value, Object continuation) {
        return ((CommentEmailTask) a(value, (l.o.c) continuation)).c(l.m_2.a);
    }
}
