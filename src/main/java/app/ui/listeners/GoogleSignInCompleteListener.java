/*
 * Completes a sign-in for LoginScreen: on success it stores the signed-in user on the screen and
 * saves it to Firestore, and on failure it shows a long toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.ui.View.LoginScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final LoginScreen loginScreen;

    public GoogleSignInCompleteListener(LoginScreen loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(task, "task");
        }
        // Unlike the Facebook path, this failure branch neither logs the exception nor dismisses
        // the loading dialog.
        if (!task.isSuccessful()) {
            Toast.makeText(this.loginScreen, "Authentication failed ", Toast.LENGTH_LONG).show();
            return;
        }
        this.loginScreen.currentUser = this.loginScreen._mAuth.getCurrentUser();
        LoginScreen screen = this.loginScreen;
        LoginScreen.saveUserToFirestore(screen, screen.currentUser);
    }
}
