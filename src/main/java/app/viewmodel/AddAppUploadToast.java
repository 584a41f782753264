/*
 * Coroutine body launched by AddAppInstallTask.InstallSuccessListener after the "Apps" document
 * write succeeds. It shows the R.string.upload_success toast using the install task's view model
 * context. create and invoke rebuild the body around the same listener, then invokeSuspend runs
 * once with no suspension.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.AddAppViewModel$install$1$1$1", f = "AddAppViewModel.kt",
l = {}, m = "invokeSuspend")
public final class AddAppUploadToast extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    // Path back to the data: outerListener.outer is the install task, whose viewModel supplies
    // appContext.
    public final AddAppInstallTask.InstallSuccessListener outerListener;

    public AddAppUploadToast(AddAppInstallTask.InstallSuccessListener outer, Continuation completion) {
        super(2, completion);
        outerListener = outer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // checkNotNullParameter throws on null, so the throw that follows is never reached.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        AddAppUploadToast created = new AddAppUploadToast(outerListener, completion);
        created.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) created;
    }
    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((AddAppUploadToast) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The application context is used, so the toast does not depend on any activity still
        // being alive.
        Toast.makeText(outerListener.outer.viewModel.appContext, R.string.upload_success, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

}
