package app.viewmodel;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;

import java.util.HashMap;

@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.YoutubeViewModel$getCoins$1", f = "YoutubeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetCoinsRoutine extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final YoutubeViewModel viewModel;
    public final String key;
    public final String videoId;

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion == null) {
            l.q.c.g_2.a("completion");
            throw null;
        } else {
            GetCoinsRoutine getCoinsRoutine = new GetCoinsRoutine(this.viewModel, key, videoId, completion);
            getCoinsRoutine.scope = (f.a.b0) value;
            return (l.o.c<l.m_2>) (l.o.c) getCoinsRoutine;
        }
    }

    @Override
    public final Object c(Object value) {
        l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
        i.h.b.b.h0.h_2.e(value);
        f.a.b0 coroutineScope = this.scope;

        @l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.YoutubeViewModel$getCoins$1$1", f = "YoutubeViewModel.kt", l = {}, m = "invokeSuspend")
        class BalanceUpdate extends l.o.i.a.h_2 implements l.q.b.c {
            public f.a.b0 scope;

            @Override
            public final l.o.c<l.m_2> a(Object input, l.o.c<?> completion) {
                if (completion == null) {
                    l.q.c.g_2.a("completion");
                    throw null;
                } else {
                    BalanceUpdate balanceUpdate = new BalanceUpdate(completion);
                    balanceUpdate.scope = (f.a.b0) input;
                    return (l.o.c<l.m_2>) (l.o.c) balanceUpdate;
                }
            }

            @Override
            public final Object a(Object input, Object completion) {
                return ((BalanceUpdate) (Object) a(input, (l.o.c) completion)).c(l.m_2.a);
            }

            @Override
            public final Object c(Object result) {
                l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
                i.h.b.b.h0.h_2.e(result);
                CollectionReference users = viewModel.firestore.collection("Users");
                FirebaseUser user = viewModel.currentUser;
                if (user == null) {
                    l.q.c.g_2.a();
                    throw null;
                }
                return viewModel.firestore.<Void>runTransaction(transaction -> {
                        String balance = transaction.get(users.document(user.getUid())).get("balance", String.class);
                        if (balance == null) {
                            l.q.c.g_2.a();
                            throw null;
                        }
                        l.q.c.g_2.a(balance, "it.getString(\"balance\")!!");
                        // Reward for watching: 100 coins
                        int newBalance = Integer.parseInt(balance) + 100;
                        transaction.update(viewModel.firestore.collection("Users").document(viewModel.currentUser.getUid()), "balance", String.valueOf(newBalance));
                        return null;
                }).addOnSuccessListener(new CoinsAddedListener(GetCoinsRoutine.this));
            }

            public BalanceUpdate(l.o.c completion) {
                super(2, completion);
            }
        }


        i.h.b.b.h0.h_2.a(coroutineScope, null, null, new BalanceUpdate(null), 3, null);


        @l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.YoutubeViewModel$getCoins$1$2", f = "YoutubeViewModel.kt", l = {}, m = "invokeSuspend")
        class WatchedWrite extends l.o.i.a.h_2 implements l.q.b.c {
            public f.a.b0 scope;

            @Override
            public final l.o.c<l.m_2> a(Object input, l.o.c<?> completion) {
                if (completion == null) {
                    l.q.c.g_2.a("completion");
                    throw null;
                } else {
                    WatchedWrite watchedWrite = new WatchedWrite(completion);
                    watchedWrite.scope = (f.a.b0) input;
                    return (l.o.c<l.m_2>) (l.o.c) watchedWrite;
                }
            }

            @Override
            public final Object a(Object input, Object completion) {
                return ((WatchedWrite) (Object) a(input, (l.o.c) completion)).c(l.m_2.a);
            }

            @Override
            public final Object c(Object result) {
                l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
                i.h.b.b.h0.h_2.e(result);
                l.g_2[] pairs = new l.g_2[1];
                FirebaseUser user = viewModel.currentUser;
                if (user == null) {
                    l.q.c.g_2.a();
                    throw null;
                }
                String userId = user.getUid();
                pairs[0] = new l.g_2<>("userid", userId);
                HashMap map = i.h.b.b.h0.h_2.a(pairs);
                return viewModel.firestore.collection("Youtube").document(videoId).collection("Watched").document(viewModel.currentUser.getUid()).set(map);
            }

            public WatchedWrite(l.o.c completion) {
                super(2, completion);
            }
        }


        i.h.b.b.h0.h_2.a(coroutineScope, null, null, new WatchedWrite(null), 3, null);
        return l.m_2.a;
    }

    public GetCoinsRoutine(YoutubeViewModel youtubeViewModel, String key, String videoId, l.o.c completion) {
        super(2, completion);
        this.viewModel = youtubeViewModel;
        this.key = key;
        this.videoId = videoId;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((GetCoinsRoutine) (Object) a(value, (l.o.c) completion)).c(l.m_2.a);
    }
}
