package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.BuyPoints;

import kotlin.jvm.internal.Intrinsics;
import l.o.h.a;

/**
 * Toast to notify user that upload is successful.
 */
@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.View.BuyPoints$onActivityResult$1$1$1", f = "BuyPoints.kt", l = {}, m = "invokeSuspend")
public final class BuyPointsUploadToastCoroutine extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final BuyPoints owner;

    @Override
    public final l.o.c<l.m_2> a(Object object, l.o.c<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        BuyPointsUploadToastCoroutine coroutine = new BuyPointsUploadToastCoroutine(owner, completion);
        coroutine.scope = (f.a.b0)object;
        return (l.o.c<l.m_2>) (l.o.c) coroutine;
    }

    @Override
    public final Object c(Object result) {
        a suspended = a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        Toast.makeText(owner.getApplicationContext(), (int)R.string.upload_success, (int)0).show();
        return l.m_2.a;
    }

    public BuyPointsUploadToastCoroutine(BuyPoints owner, l.o.c completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object a(Object object, Object completion) {
        return ((BuyPointsUploadToastCoroutine) (Object) a(object, (l.o.c) completion)).c(l.m_2.a);
    }
}
