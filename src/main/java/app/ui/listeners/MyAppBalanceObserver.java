/*
 * Stores each non-null balance emitted for the Myapp screen and then shows its add-app button; a
 * null emission changes nothing, so the button keeps its current visibility.
 */
package app.ui.listeners;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.ui.View.Myapp;

import kotlin.jvm.internal.Intrinsics;

public final class MyAppBalanceObserver implements Observer<String> {
    @Override
    public void onChanged(String it) {
        if (it != null) {
            Myapp view = this.myApp;
            view.balance = it;
            Button button = view.addAppButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("add_app");
                throw null;
            }
            // 0 is View.VISIBLE.
            button.setVisibility(0);
        }
    }

    public final Myapp myApp;

    public MyAppBalanceObserver(Myapp myApp) {
        this.myApp = myApp;
    }
}
