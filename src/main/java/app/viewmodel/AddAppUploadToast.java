package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import kotlin.jvm.internal.Intrinsics;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.AddAppViewModel$install$1$1$1", f = "AddAppViewModel.kt",
l = {}, m = "invokeSuspend")
public final class AddAppUploadToast extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final AddAppInstallTask.InstallSuccessListener outerListener;

    public AddAppUploadToast(AddAppInstallTask.InstallSuccessListener outer, l.o.c cVar) {
        super(2, cVar);
        outerListener = outer;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        AddAppUploadToast created = new AddAppUploadToast(outerListener, completion);
        created.scope = (f.a.b0) value;
        return (l.o.c<l.m_2>) (l.o.c) created;
    }
    @Override
    public final Object a(Object value, Object value1) {
        return ((AddAppUploadToast) (Object) a(value, (l.o.c) value1)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        Toast.makeText(outerListener.outer.viewModel.appContext, R.string.upload_success, Toast.LENGTH_SHORT).show();
        return l.m_2.a;
    }

}
