/*
 * Dialog button handler on the Lucky_Wheel screen. It starts loading a rewarded ad, then shows the
 * wheel's loading dialog over a transparent background.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.Window;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Lucky_Wheel;
import kotlin.jvm.internal.Intrinsics;

public final class ShowWheelDialogListener implements DialogInterface.OnClickListener {
    public final Lucky_Wheel wheel;

    public ShowWheelDialogListener(Lucky_Wheel wheel) {
        this.wheel = wheel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Window window;
        this.wheel.loadRewardedAd();
        window = Lucky_Wheel.getLoadingDialog(this.wheel).getWindow();
        // The dialog needs a window to receive the background. If getWindow returns null, this
        // throws and the dialog is not shown, although the ad load has already begun.
        if (window != null) {
            window.setBackgroundDrawable(this.wheel.getResources().getDrawable(R.drawable.transparent_background));
            Lucky_Wheel.getLoadingDialog(this.wheel).show();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
