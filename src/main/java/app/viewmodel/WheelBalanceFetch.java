/*
 * Loads the signed-in user's balance from Firestore into the WheelViewModel's LiveData. The
 * coroutine body only issues a get on Users/{uid}. The result arrives later in a success listener
 * that copies the "balance" field into viewModel.balance, while a failure shows the
 * R.string.no_connect toast. WheelViewModel launches this from its constructor, so the LiveData
 * stays empty until the read completes.
 */
package app.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.WheelViewModel$getBalance$1", f = "WheelViewModel.kt",
l = {}, m = "invokeSuspend")
public final class WheelBalanceFetch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final WheelViewModel viewModel;

    public WheelBalanceFetch(WheelViewModel vm, Continuation completion) {
        super(2, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        WheelBalanceFetch created = new WheelBalanceFetch(viewModel, completion);
        created.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) created;
    }
    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((WheelBalanceFetch) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume; started with Unit, the body issues the read and returns
        // without suspending, so the coroutine ends before the balance arrives.
        ResultKt.throwOnFailure(result);
        CollectionReference users = viewModel.firestore.collection("Users");
        if (viewModel.currentUser == null) {
            // A null currentUser throws here, before any read is made.
            Intrinsics.throwNpe();
            throw null;
        }
        // Listeners added without an executor run on the main thread, which LiveData.setValue
        // requires.
        users.document(viewModel.currentUser.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot result) {
                MutableLiveData<String> balance = viewModel.balance;
                // Reads the field as a String; a missing field gives null.
                String s = result.get("balance", String.class);
                if (s == null) {
                    // A null balance throws inside the callback and leaves the LiveData unchanged.
                    Intrinsics.throwNpe();
                    throw null;
                }
                balance.setValue(s);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    Intrinsics.checkNotNullParameter(exception, "it");
                    throw null;
                }
                // Uses the application context held by the view model, so the toast outlives any
                // one screen.
                Toast.makeText(viewModel.appContext, R.string.no_connect, Toast.LENGTH_LONG).show();
            }
        });
        return Unit.INSTANCE;
    }

}
