/*
 * Records that the current user installed a promoted app and settles the coin exchange in
 * Firestore, as a coroutine body run from an InstallPage. invokeSuspend writes an Installed marker
 * for the current user, launches AddCoinsCoroutine and SpendCoinsCoroutine in the same scope, then
 * raises the app's install count in the owner's My Apps record. Each of these is a Firestore call
 * started without waiting, so they finish in no fixed order. The inner coroutines read the outer
 * instance's installPage and coins. The page's dialog is dismissed when the owner debit succeeds
 * or when the install-count update fails.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.InstallPage;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Coroutine body that carries the page and the coin amount; create copies both into a fresh
 * instance for each run, so every launch gets its own scope field.
 */
@DebugMetadata(c = "com.alnevo.promotionapp.ui.View.InstallPage$collect_coins$1", f = "InstallPage.kt", l = {}, m = "invokeSuspend")
public final class CollectCoinsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final InstallPage installPage;
    // Coin amount added to the installer's balance and subtracted from the owner's balance.
    public final int coins;

    public CollectCoinsCoroutine(InstallPage installPage, int coins, Continuation continuation) {
        super(2, continuation);
        this.installPage = installPage;
        this.coins = coins;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        if (continuation == null) {
            Intrinsics.checkNotNullParameter(continuation, "completion");
        }
        CollectCoinsCoroutine coroutine = new CollectCoinsCoroutine(this.installPage, this.coins, continuation);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        // Builds a fresh instance for this scope and runs its body at once; the body never
        // suspends, so this returns Unit once the writes have been started.
        return ((CollectCoinsCoroutine) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = this.scope;
        Pair[] pairs = new Pair[]{new Pair("appid", this.installPage.appId)};
        HashMap installed = MapsKt.hashMapOf(pairs);
        // The marker document is keyed by app id under the current user's Installed collection, so
        // collecting twice for one app rewrites the same document instead of adding another; the
        // write is not awaited.
        this.installPage.firestore.collection("Users").document(this.installPage.user.getUid()).collection("Installed").document(this.installPage.appId).set(installed);
        // Both balance changes run as separate coroutines in this scope; neither is joined, so
        // this method does not wait for them.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCoinsCoroutine(null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpendCoinsCoroutine(null));
        // Read-modify-write inside a transaction, so concurrent installs don't lose increments;
        // the count is stored as a string, e.g. "4" is parsed, becomes 5 and is written back as
        // "5". A missing or non-numeric value makes parseInt throw, and the transaction fails.
        this.installPage.firestore.runTransaction(transaction -> {
                // One more install for the promoted app
                int installs = Integer.parseInt(transaction.get(installPage.firestore.collection("Users").document(installPage.userId).collection("My Apps").document(installPage.appId)).getString("get install")) + 1;
                transaction.update(installPage.firestore.collection("Users").document(installPage.userId).collection("My Apps").document(installPage.appId), "get install", String.valueOf(installs));
                return null;
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    Intrinsics.checkNotNullParameter(exception, "it");
                }
                // On failure the page's dialog is closed and a generic error toast is shown; the
                // Installed marker and the balance transactions started above are not undone here.
                installPage.dialog.dismiss();
                Toast.makeText(installPage.getApplicationContext(), R.string.something_wrong, Toast.LENGTH_LONG).show();
            }
        });
        return Unit.INSTANCE;
    }

    // Credits the coins to the current user
    @DebugMetadata(c = "com.alnevo.promotionapp.ui.View.InstallPage$collect_coins$1$1", f = "InstallPage.kt", l = {}, m = "invokeSuspend")
    final class AddCoinsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public CoroutineScope scope;

        AddCoinsCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            if (continuation == null) {
                Intrinsics.checkNotNullParameter(continuation, "completion");
            }
            AddCoinsCoroutine addCoins = new AddCoinsCoroutine(continuation);
            addCoins.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) addCoins;
        }

        @Override
        public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
            return ((AddCoinsCoroutine) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // Returns the transaction Task itself as the coroutine result without awaiting it.
            return installPage.firestore.runTransaction(transaction -> {
                    // Adds coins to the current user's string balance, e.g. "50" with 20 coins
                    // becomes "70"; the document is read inside the transaction, so a retry works
                    // from fresh data.
                    int balance = Integer.parseInt(transaction.get(installPage.firestore.collection("Users").document(installPage.user.getUid())).getString("balance")) + coins;
                    transaction.update(installPage.firestore.collection("Users").document(installPage.user.getUid()), "balance", String.valueOf(balance));
                    return null;
            });
        }
    }

    // Takes the coins from the app owner
    @DebugMetadata(c = "com.alnevo.promotionapp.ui.View.InstallPage$collect_coins$1$2", f = "InstallPage.kt", l = {}, m = "invokeSuspend")
    final class SpendCoinsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public CoroutineScope scope;

        SpendCoinsCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            if (continuation == null) {
                Intrinsics.checkNotNullParameter(continuation, "completion");
            }
            SpendCoinsCoroutine spendCoins = new SpendCoinsCoroutine(continuation);
            spendCoins.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) spendCoins;
        }

        @Override
        public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
            return ((SpendCoinsCoroutine) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            InstallPage page = installPage;
            // The owner id is captured once, so the transaction and the success callback refer to
            // the same account.
            final String ownerId = page.userId;
            return page.firestore.runTransaction(transaction -> {
                    // Subtracts coins from the owner's string balance, e.g. "110" minus 20 is
                    // written as "90".
                    int balance = Integer.parseInt(transaction.get(installPage.firestore.collection("Users").document(ownerId)).getString("balance")) - coins;
                    transaction.update(installPage.firestore.collection("Users").document(ownerId), "balance", String.valueOf(balance));
                    // The new balance becomes the task result, so the success callback can check
                    // it without reading the document again.
                    return balance;
            }).addOnSuccessListener(new OnSuccessListener<Integer>() {
                @Override
                public void onSuccess(Integer balance) {
                    installPage.dialog.dismiss();
                    // A balance below 100 triggers the low-balance mail, e.g. 90 after the debit
                    // above sends it, while exactly 100 does not.
                    if (balance < 100) {
                        installPage.homeViewModel.sendLowBalanceEmail(ownerId);
                    }
                }
            });
        }
    }
}
