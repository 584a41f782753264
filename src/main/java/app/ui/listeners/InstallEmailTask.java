package app.ui.listeners;

import com.alnevo.promotionapp.ui.View.InstallPage;

import app.model.EchoResponseLogger;
import app.model.EmailSendClient;

import l.o.h.a;

/**
 * Looks up the "Users" document and mails the address stored in its "email" field.
 */
@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.View.InstallPage$_email$1", f = "InstallPage.kt", l = {}, m = "invokeSuspend")
public final class InstallEmailTask extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;

    public final InstallPage installPage;
    public final String email;

    public InstallEmailTask(InstallPage installPage, String str, l.o.c cVar) {
        super(2, cVar);
        this.installPage = installPage;
        this.email = str;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        InstallEmailTask task = new InstallEmailTask(this.installPage, this.email, completion);
        task.scope = (f.a.b0) value;
        return (l.o.c) task;
    }

    @Override
    public final Object c(Object result) {
        a result3 = a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        // The value held in email is used as the document id in "Users". CommentEmailTask uses a
        // user id for this instead.
        installPage.firestore.a("Users").a(this.email).b().a(InstallEmailListener.INSTANCE);
        return l.m_2.a;
    }

    public static final class InstallEmailListener<TResult> implements i.h.b.a.l.f_2 {
        public static final InstallEmailListener INSTANCE = new InstallEmailListener<>();
        @Override
        public void a(Object result) {
            i.h.d.p.h_2 snapshot = (i.h.d.p.h_2) result;
            // If the document lacks an "email" string, no mail is sent and nothing is reported.
            if ((String) snapshot.a("email", String.class) != null) {
                String email = (String) snapshot.a("email", String.class);
                if (email == null) {
                    l.q.c.g_2.a();
                    throw null;
                }
                EmailSendClient instance = EmailSendClient.INSTANCE;
                // The response goes only to EchoResponseLogger, and nothing here retries a failed
                // send.
                EmailSendClient.emailService.install(email).enqueue(new EchoResponseLogger());

            }
        }
    }
    @Override
    public final Object a(Object value, Object continuation) {
        return ((InstallEmailTask) a(value, (l.o.c) continuation)).c(l.m_2.a);
    }
}
