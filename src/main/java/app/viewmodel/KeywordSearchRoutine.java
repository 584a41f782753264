/*
 * Coroutine body that starts a keyword search by enqueuing the given Retrofit call with a
 * KeywordSearchCallback that reports into resultLiveData. create copies the view model, call,
 * LiveData and keyword into a new instance bound to the scope. invoke does the same enqueue
 * directly on that copy instead of going through invokeSuspend. The routine returns as soon as the
 * call is enqueued, and the result arrives later through the callback.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.model.KeywordResults;

import retrofit2.Call;

import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.KeywordRankViewModel$search_keyword$1", f = "KeywordRankViewModel.kt", l = {}, m = "invokeSuspend")
public final class KeywordSearchRoutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;


    // Retrofit lets a Call run only once, and create hands this same call to the copy, so only one
    // of the two instances may enqueue it.
    public final Call<KeywordResults> call;

    public final AppContextViewModel viewModel;
    public final MutableLiveData resultLiveData;

    // The callback compares this against each result's appId to find the rank.
    public final String keyword;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        KeywordSearchRoutine routine = new KeywordSearchRoutine(viewModel, call, resultLiveData, keyword, completion);
        routine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) routine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        call.enqueue(new KeywordSearchCallback(this));
        return Unit.INSTANCE;
    }

    public KeywordSearchRoutine(AppContextViewModel viewModel, Call<KeywordResults> call, MutableLiveData resultLiveData, String keyword, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.call = call;
        this.resultLiveData = resultLiveData;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        KeywordSearchRoutine routine = (KeywordSearchRoutine) (Object) create(value, completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // Enqueues on the copy made by create, so the callback reads the copy's fields and
        // LiveData reference.
        routine.call.enqueue(new KeywordSearchCallback(routine));
        return Unit.INSTANCE;
    }
}
