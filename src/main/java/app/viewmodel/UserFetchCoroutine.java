package app.viewmodel;

import android.widget.Toast;

import app.model.UserBalance;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;

import l.q.c.g_2;

/**
 * Loads the document of viewModel.user from "Users" and posts its balance and app count to
 * profile.
 */
@l.o.i.a.e(c = "com.alnevo.promotionapp.ui.ViewModel.SettingViewModel$getUser$1", f = "SettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserFetchCoroutine extends l.o.i.a.h_2 implements l.q.b.c {
    public f.a.b0 scope;
    public final SettingViewModel viewModel;

    public UserFetchCoroutine(SettingViewModel viewModel, l.o.c completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final l.o.c<l.m_2> a(Object value, l.o.c<?> completion) {
        if (completion != null) {
            UserFetchCoroutine userFetchCoroutine = new UserFetchCoroutine(this.viewModel, completion);
            userFetchCoroutine.scope = (f.a.b0) value;
            return (l.o.c<l.m_2>) (l.o.c) userFetchCoroutine;
        }
        g_2.a("completion");
        throw null;
    }

    @Override
    public final Object a(Object obj, Object p2) {
        return ((UserFetchCoroutine) (Object) a(obj, (l.o.c) p2)).c(l.m_2.a);
    }

    @Override
    public final Object c(Object result) {
        i.h.b.b.h0.h_2.e(result);
        CollectionReference users = this.viewModel.firestore.collection("Users");
        FirebaseUser user = this.viewModel.user;
        // A null user ends in a NullPointerException before any query is made.
        if (user != null) {
            users.document(user.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                @Override
                public void onSuccess(DocumentSnapshot it) {
                    if (it.exists()) {
                        String balance;
                        String appCount;
                        // Both fields must be present. A missing one raises a NullPointerException
                        // inside this try, which the catch turns into the "email us" toast.
                        try {
                            balance = it.get("balance", String.class);
                            if (balance != null) {
                                appCount = it.get("app count", String.class);
                                if (appCount != null) {
                                    UserFetchCoroutine.this.viewModel.profile.b(new UserBalance(balance, appCount));
                                    return;
                                }
                                g_2.a();
                                throw null;
                            }
                            g_2.a();
                            throw null;
                        } catch (NullPointerException e) {
                            Toast.makeText(UserFetchCoroutine.this.viewModel.context, "Cannot reach your profile, please email us so we can look up for you", 1).show();
                            // The return stops the second toast below from also showing.
                            return;
                        }
                    }
                    // Reached only when it.exists() is false.
                    Toast.makeText(UserFetchCoroutine.this.viewModel.context, "Cannot reach your profile, please contact us on support page", 1).show();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception it) {
                    // Every failure shows no_connect; the exception text is not shown.
                    if (it != null) {
                        Toast.makeText(UserFetchCoroutine.this.viewModel.context, R.string.no_connect, 1).show();
                    } else {
                        g_2.a("it");
                        throw null;
                    }
                }
            });
            // Returns at once; profile is filled later by the listeners.
            return l.m_2.a;
        }
        g_2.a();
        throw null;
    }
}
