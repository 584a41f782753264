package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;

import java.util.HashMap;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.AddAppViewModel$install$1", f = "AddAppViewModel.kt",
l = {}, m = "invokeSuspend")
public final class AddAppInstallTask extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;

    public final AppCountViewModel viewModel;
    public final String appId;
    public final HashMap myAppsData;
    public final HashMap appsData;

    public AddAppInstallTask(AppCountViewModel vm, String id, HashMap myData,
                             HashMap data, l.o.c cVar) {
        super(2, cVar);
        viewModel = vm;
        appId = id;
        myAppsData = myData;
        appsData = data;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        }
        AddAppInstallTask created = new AddAppInstallTask(viewModel, appId, myAppsData, appsData, completion);
        created.scope = (f.a.b0) value;
        return (l.o.c<l.m_2>) (l.o.c) created;
    }
    @Override
    public final Object a(Object value, Object value1) {
        return ((AddAppInstallTask) (Object) a(value, (l.o.c) value1)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(result);
        CollectionReference collection1 = viewModel.db.collection("Users");
        collection1.document(viewModel.currentUser.getUid()).
                collection("My Apps").document(appId).set(myAppsData);
        viewModel.incrementAppCount();
        viewModel.db.collection("Apps").
                document(appId).set(appsData).addOnSuccessListener(new InstallSuccessListener(this)).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    l.q.c.g_2.a("it");
                    throw null;
                }
                i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.a()), null, null, new AddAppInstallFailureToast(exception, null), 3, null);
            }

            @l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.AddAppViewModel$install$1$2$1", f = "AddAppViewModel.kt",
            l = {}, m = "invokeSuspend")
            final class AddAppInstallFailureToast extends l.o.i.a.h_2 implements l.q.b.c {
                public f.a.b0 scope;
                final Exception exception;

                AddAppInstallFailureToast(Exception exception, l.o.c cVar) {
                    super(2, cVar);
                    this.exception = exception;
                }

                @Override
                public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
                    if (completion == null) {
                        l.q.c.g_2.a("completion");
                        throw null;
                    }
                    AddAppInstallFailureToast created = new AddAppInstallFailureToast(exception, completion);
                    created.scope = (f.a.b0) value;
                    return (l.o.c<l.m_2>) (l.o.c) created;
                }
                @Override
                public final Object a(Object value, Object value1) {
                    return ((AddAppInstallFailureToast) (Object) a(value, (l.o.c) value1)).c(l.m_2.a);
                }

                @Override
                public final Object c(Object result) {
                    l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
                    i.h.b.b.h0.h_2.e(result);
                    Toast.makeText(viewModel.appContext, exception.toString(), Toast.LENGTH_SHORT).show();
                    return l.m_2.a;
                }
            }

        });
        return l.m_2.a;
    }

    // Success listener of the "Apps" write; shows the upload message on the main dispatcher.
    public static final class InstallSuccessListener implements OnSuccessListener<Void> {
        final AddAppInstallTask outer;

        InstallSuccessListener(AddAppInstallTask outer) {
            this.outer = outer;
        }

        @Override
        public void onSuccess(Void result) {
            i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.a()), null, null, new AddAppUploadToast(this, null), 3, null);
        }
    }

}
