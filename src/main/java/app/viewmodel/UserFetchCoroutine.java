/*
 * Coroutine body that loads the signed-in user's profile for the settings screen. It starts a read
 * of the user's Users document and returns without waiting. The success listener posts a
 * UserBalance built from the balance and app count strings to the view model's profile LiveData. A
 * missing document, a missing field or a failed read each end in a toast instead.
 */
package app.viewmodel;

import android.widget.Toast;

import app.model.UserBalance;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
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

@DebugMetadata(c = "com.alnevo.promotionapp.ui.ViewModel.SettingViewModel$getUser$1", f = "SettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final SettingViewModel viewModel;

    public UserFetchCoroutine(SettingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            UserFetchCoroutine userFetchCoroutine = new UserFetchCoroutine(this.viewModel, completion);
            userFetchCoroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) userFetchCoroutine;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Runs that copy at once with Unit; nothing in the body suspends.
        return ((UserFetchCoroutine) (Object) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any Firestore work.
        ResultKt.throwOnFailure(result);
        CollectionReference users = this.viewModel.firestore.collection("Users");
        FirebaseUser user = this.viewModel.user;
        // user was captured when the view model was built; if it was null then, this coroutine
        // throws instead of reading.
        if (user != null) {
            // The listeners run after invokeSuspend has returned Unit, so the coroutine completes
            // before the profile arrives.
            users.document(user.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                @Override
                public void onSuccess(DocumentSnapshot it) {
                    // An absent document skips the field reads and falls through to the contact-us
                    // toast.
                    if (it.exists()) {
                        String balance;
                        String appCount;
                        try {
                            // Both values are read as strings. A null from either throws a
                            // KotlinNullPointerException, which is a NullPointerException, so the
                            // catch below turns it into the email-us toast.
                            balance = it.get("balance", String.class);
                            if (balance != null) {
                                appCount = it.get("app count", String.class);
                                if (appCount != null) {
                                    // profile is updated only when both fields are present.
                                    UserFetchCoroutine.this.viewModel.profile.setValue(new UserBalance(balance, appCount));
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        } catch (NullPointerException e) {
                            Toast.makeText(UserFetchCoroutine.this.viewModel.context, "Cannot reach your profile, please email us so we can look up for you", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // Reached only when it.exists() is false.
                    Toast.makeText(UserFetchCoroutine.this.viewModel.context, "Cannot reach your profile, please contact us on support page", Toast.LENGTH_LONG).show();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception it) {
                    if (it != null) {
                        // Any read failure, not only a lost connection, shows the no_connect
                        // message.
                        Toast.makeText(UserFetchCoroutine.this.viewModel.context, R.string.no_connect, Toast.LENGTH_LONG).show();
                    } else {
                        Intrinsics.checkNotNullParameter(it, "it");
                        throw null;
                    }
                }
            });
            return Unit.INSTANCE;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
