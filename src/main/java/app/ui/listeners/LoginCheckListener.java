package app.ui.listeners;

import android.content.Intent;

import com.alnevo.promotionapp.ui.View.LoginScreen;
import com.alnevo.promotionapp.ui.View.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * obj is the lookup result for the signed-in user's document. A missing document is created before
 * entering the app.
 */
public final class LoginCheckListener<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public final LoginScreen screen;
    public final FirebaseUser userRef;
    public final FirebaseFirestore session;

    public LoginCheckListener(LoginScreen loginScreen, FirebaseUser userRef, FirebaseFirestore session) {
        this.screen = loginScreen;
        this.userRef = userRef;
        this.session = session;
    }

    @Override
    public void onSuccess(DocumentSnapshot obj) {
        if (!obj.exists()) {
            // No user document yet: create one with a zero balance
            Intrinsics.checkNotNullExpressionValue(this.session.collection("Users").document(this.userRef.getUid()).set(MapsKt.hashMapOf(new Pair[]{new Pair<>("id", this.userRef.getUid()), new Pair<>("name", this.userRef.getDisplayName()), new Pair<>("balance", "0"), new Pair<>("app count", "0"), new Pair<>("url", String.valueOf(this.userRef.getPhotoUrl())), new Pair<>("email", ((i.h.d.l.j0.c0) this.userRef).f.j)})).addOnSuccessListener(new LoginSuccessListener(this)).addOnFailureListener(new LoginFailureListener(this)), "db.collection(\"Users\")\n \u2026                        }");
            return;
        }

        // Existing user: go straight to the main screen without writing anything.
        LoginScreen loginScreen = this.screen;
        loginScreen.startActivity(new Intent(loginScreen, MainActivity.class));
        LoginScreen.getLoadingDialog(this.screen).dismiss();
        this.screen.finish();
    }
}
