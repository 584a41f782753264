/*
 * Shows a short "App deleted" toast from a Kotlin suspend lambda. invoke builds a fresh instance
 * through create and runs invokeSuspend on it at once with Unit, so the whole body runs
 * synchronously on whatever dispatcher launched it. The only state carried over into each instance
 * is the list view model, whose context the toast uses.
 */
package app.viewmodel;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread toast once DeleteAppCoroutine has removed an app and lowered the app count.
 */
@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.MyAppViewModel$deleteApp$1$1$1", f = "MyAppViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppDeletedToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final AppListViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AppDeletedToastCoroutine coroutine = new AppDeletedToastCoroutine(viewModel, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows only if the value passed in is a failed Result; with the Unit
        // passed by invoke it returns normally.
        ResultKt.throwOnFailure(result);
        Toast.makeText(viewModel.context, "App deleted", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public AppDeletedToastCoroutine(AppListViewModel viewModel, Continuation completion) {
        // Arity 2 matches the two parameters of Function2, scope and continuation.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((AppDeletedToastCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
