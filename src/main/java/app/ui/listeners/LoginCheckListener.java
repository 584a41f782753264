package app.ui.listeners;

import android.content.Intent;

import com.alnevo.promotionapp.ui.View.LoginScreen;
import com.alnevo.promotionapp.ui.View.MainActivity;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * obj is the lookup result for the signed-in user's document. A missing document is created before
 * entering the app.
 */
public final class LoginCheckListener<TResult> implements i.h.b.a.l.f_2 {
    public final LoginScreen screen;
    public final i.h.d.l.r userRef;
    public final i.h.d.p.m_2 session;

    public LoginCheckListener(LoginScreen loginScreen, i.h.d.l.r userRef, i.h.d.p.m_2 session) {
        this.screen = loginScreen;
        this.userRef = userRef;
        this.session = session;
    }

    @Override
    public void a(Object obj) {
        if (!((i.h.d.p.h_2) obj).a()) {
            // No user document yet: create one with a zero balance
            Intrinsics.checkNotNullExpressionValue(this.session.a("Users").a(((i.h.d.l.j0.c0) this.userRef).f.e).a(MapsKt.hashMapOf(new Pair[]{new Pair<>("id", ((i.h.d.l.j0.c0) this.userRef).f.e), new Pair<>("name", ((i.h.d.l.j0.c0) this.userRef).f.g), new Pair<>("balance", "0"), new Pair<>("app count", "0"), new Pair<>("url", String.valueOf(this.userRef.j())), new Pair<>("email", ((i.h.d.l.j0.c0) this.userRef).f.j)})).a(new LoginSuccessListener(this)).a(new LoginFailureListener(this)), "db.collection(\"Users\")\n \u2026                        }");
            return;
        }

        // Existing user: go straight to the main screen without writing anything.
        LoginScreen loginScreen = this.screen;
        loginScreen.startActivity(new Intent(loginScreen, MainActivity.class));
        LoginScreen.getLoadingDialog(this.screen).dismiss();
        this.screen.finish();
    }
}
