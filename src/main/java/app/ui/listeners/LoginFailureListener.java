/*
 * Failure handler for writing a new user document. It shows the exception's text in a long toast
 * and dismisses the loading dialog; because finish is not called, the user stays on the login
 * screen.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.ui.View.LoginScreen;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFailureListener implements OnFailureListener {
    public final LoginCheckListener checker;

    public LoginFailureListener(LoginCheckListener checker) {
        this.checker = checker;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc != null) {
            Toast.makeText(this.checker.screen, exc.toString(), Toast.LENGTH_LONG).show();
            LoginScreen.getLoadingDialog(this.checker.screen).dismiss();
            return;
        }
        Intrinsics.checkNotNullParameter(exc, "e");
        throw null;
    }
}
