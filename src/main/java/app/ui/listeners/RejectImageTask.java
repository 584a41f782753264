package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Reject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import l.o.h.a;

/**
 * Loads two screenshots into the Reject screen. The download address for "1" is fetched first, and
 * "2" is requested only from inside its success callback.
 */
@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.View.Reject$getImage$1", f = "Reject.kt", l = {}, m = "invokeSuspend")
public final class RejectImageTask extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;

    public final Reject reject;

    public RejectImageTask(Reject reject, l.o.c cVar) {
        super(2, cVar);
        this.reject = reject;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        RejectImageTask task = new RejectImageTask(this.reject, completion);
        task.scope = (f.a.b0) value;
        return (l.o.c) task;
    }

    @Override
    public final Object c(Object result) {
        a result3 = a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        Reject reject = this.reject;
        i.h.d.x.j_2 rootRef = reject.storage.b();
        i.h.d.l.r user = reject.currentUser;
        // The storage path is built from currentUser, so it must be set before this task runs.
        if (user == null) {
            l.q.c.g_2.a();
            throw null;
        }
        // Screenshots live under <uid><appId>/1 and <uid><appId>/2
        final i.h.d.x.j_2 storageRef = rootRef.a(((i.h.d.l.j0.c0) user).f.e + Reject.getAppId(this.reject) + "/").a("1");
        l.q.c.g_2.a(storageRef, "storageReference.referen…              .child(\"1\")");
        i.h.b.a.l.h_2<Uri> uriTask = storageRef.k();
        // If "1" fails, this callback never runs, so "2" is never requested either.
        i.h.b.a.l.f_2 successListener = new ScreenImageLoader(this) {
            @Override
            public void a(Object value) {
                Uri uri = (Uri) value;
                RequestBuilder<Drawable> request = Glide.with(RejectImageTask.this.reject.getApplicationContext()).load(uri);
                ImageView screen = RejectImageTask.this.reject.screen1View;
                if (screen == null) {
                    l.q.c.g_2.b("screen1");
                    throw null;
                }
                request.into(screen);

                // This rebuilds the same folder path as above. Both paths must stay identical, or
                // the second screenshot comes from a different folder.
                i.h.d.x.j_2 storageReference2 = RejectImageTask.this.reject.storage.b().a(((i.h.d.l.j0.c0) RejectImageTask.this.reject.currentUser).f.e + Reject.getAppId(RejectImageTask.this.reject) + "/").a("2");
                l.q.c.g_2.a(storageReference2, "storageReference.referen…              .child(\"2\")");
                i.h.b.a.l.h_2<Uri> urlTask2 = storageReference2.k();
                // ScreenImageLoadListener gets this callback and handles the address for "2".
                ScreenImageLoadListener successListener2 = new ScreenImageLoadListener<>(this);
                ((i.h.b.a.l.g0) urlTask2).a(i.h.b.a.l.j_2.a, successListener2);

            }
        };
        ((i.h.b.a.l.g0) uriTask).a(i.h.b.a.l.j_2.a, successListener);

        // Registered only on the "1" request. A failure while fetching "2" does not show this
        // toast.
        i.h.b.a.l.e failureListener = new i.h.b.a.l.e() {

            @Override
            public final void a(Exception it) {
                if (it == null) {
                    l.q.c.g_2.a("it");
                    throw null;
                }
                @l.o.i.a.e(c = "com.alnevo.promotionapp.ui.View.Reject$getImage$1$2$1", f = "Reject.kt", l = {}, m = "invokeSuspend")
                final class ShowImageFailureTask extends l.o.i.a.h_2 implements l.q.b.c {
                    public f.a.b0 scope;

                    public ShowImageFailureTask(l.o.c cVar) {
                        super(2, cVar);
                    }

                    @Override
                    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
                        if (completion == null) {
                            l.q.c.g_2.a("completion");
                            throw null;
                        }
                        ShowImageFailureTask task = new ShowImageFailureTask(completion);
                        task.scope = (f.a.b0) value;
                        return (l.o.c) task;
                    }

                    @Override
                    public final Object c(Object result) {
                        a result2 = a.COROUTINE_SUSPENDED;
                        i.h.b.b.h0.h_2.e(result);
                        Toast.makeText(RejectImageTask.this.reject.getApplicationContext(), R.string.image_fail, Toast.LENGTH_LONG).show();
                        return l.m_2.a;
                    }

                    @Override
                    public final Object a(Object value, Object continuation) {
                        return ((ShowImageFailureTask) a(value, (l.o.c) continuation)).c(l.m_2.a);
                    }
                }
                // The toast is shown from a separately launched task, not directly inside this
                // callback.
                i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.a()), null, null, new ShowImageFailureTask(null), 3, null);
            }
        };
        ((i.h.b.a.l.g0) uriTask).a(i.h.b.a.l.j_2.a, failureListener);

        // Returns as soon as the listeners are registered, and the images arrive later.
        return l.m_2.a;
    }

    @Override
    public final Object a(Object value, Object continuation) {
        return ((RejectImageTask) a(value, (l.o.c) continuation)).c(l.m_2.a);
    }
}
