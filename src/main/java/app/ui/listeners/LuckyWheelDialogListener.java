/*
 * On the dialog button, shows the Lucky_Wheel loading dialog on a transparent background. It then
 * creates a new RewardedAd with the unit id from the reward string and asks the activity to load
 * it.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.Window;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Lucky_Wheel;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyWheelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The loading dialog must already have a window; if it has none, a NullPointerException is
        // thrown before the dialog is shown.
        Window window = Lucky_Wheel.getLoadingDialog(this.wheel).getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        window.setBackgroundDrawable(this.wheel.getResources().getDrawable(R.drawable.transparent_background));
        Lucky_Wheel.getLoadingDialog(this.wheel).show();
        Lucky_Wheel luckyWheel = this.wheel;
        // A new RewardedAd is created on each click, replacing any earlier one before
        // loadRewardedAd is called.
        luckyWheel.rewardedAd = new RewardedAd(luckyWheel, luckyWheel.getResources().getString(R.string.reward));
        this.wheel.loadRewardedAd();
    }

    public final Lucky_Wheel wheel;

    public LuckyWheelDialogListener(Lucky_Wheel wheel) {
        this.wheel = wheel;
    }
}
