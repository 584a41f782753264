/*
 * Runs after the new user document is written and leaves the login screen the same way the
 * existing-user path does: it starts MainActivity, dismisses the loading dialog, then finishes the
 * screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alnevo.promotionapp.ui.View.LoginScreen;
import com.alnevo.promotionapp.ui.View.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LoginSuccessListener implements OnSuccessListener<Void> {
    public final LoginCheckListener checker;

    public LoginSuccessListener(LoginCheckListener checker) {
        this.checker = checker;
    }

    @Override
    public void onSuccess(Void result) {
        LoginScreen loginScreen = this.checker.screen;
        loginScreen.startActivity(new Intent(loginScreen, MainActivity.class));
        LoginScreen.getLoadingDialog(this.checker.screen).dismiss();
        this.checker.screen.finish();
    }
}
