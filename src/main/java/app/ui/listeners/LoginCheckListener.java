/*
 * Handles a successful read of the signed-in user's document. An existing document leads straight
 * into MainActivity. A missing one is first written to the Users collection under the user's uid;
 * LoginSuccessListener or LoginFailureListener, each given this object so they can reach its
 * screen, then enters the app or reports the error.
 */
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
 * snapshot is the lookup result for the signed-in user's document. A missing one is created before
 * entering the app.
 */
public final class LoginCheckListener implements OnSuccessListener<DocumentSnapshot> {
    public final LoginScreen screen;
    public final FirebaseUser user;
    public final FirebaseFirestore firestore;

    public LoginCheckListener(LoginScreen loginScreen, FirebaseUser user, FirebaseFirestore firestore) {
        this.screen = loginScreen;
        this.user = user;
        this.firestore = firestore;
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        if (!snapshot.exists()) {
            // No user document yet: create one with a zero balance
            Intrinsics.checkNotNullExpressionValue(this.firestore.collection("Users").document(this.user.getUid()).set(MapsKt.hashMapOf(new Pair[]{new Pair<>("id", this.user.getUid()), new Pair<>("name", this.user.getDisplayName()), new Pair<>("balance", "0"), new Pair<>("app count", "0"), new Pair<>("url", String.valueOf(this.user.getPhotoUrl())), new Pair<>("email", this.user.getEmail())})).addOnSuccessListener(new LoginSuccessListener(this)).addOnFailureListener(new LoginFailureListener(this)), "db.collection(\"Users\")\n \u2026                        }");
            return;
        }

        // The order is to start MainActivity, dismiss the loading dialog, then finish, so back
        // navigation does not return to the login screen.
        LoginScreen loginScreen = this.screen;
        loginScreen.startActivity(new Intent(loginScreen, MainActivity.class));
        LoginScreen.getLoadingDialog(this.screen).dismiss();
        this.screen.finish();
    }
}
