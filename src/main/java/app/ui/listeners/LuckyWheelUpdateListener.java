/*
 * Pushes the current Lucky_Wheel.points into the view model's balance LiveData when the dialog
 * button is clicked, so balance matches the activity's value.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alnevo.promotionapp.ui.View.Lucky_Wheel;

import app.viewmodel.WheelViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyWheelUpdateListener implements DialogInterface.OnClickListener {
    public final Lucky_Wheel wheel;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WheelViewModel viewModel = Lucky_Wheel.getViewModel(this.wheel);
        String points = this.wheel.points;
        // points must already be set, for example by LuckyWheelObserver; if it is null, a
        // NullPointerException is thrown.
        if (points == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewModel.balance.setValue(points);
    }

    public LuckyWheelUpdateListener(Lucky_Wheel wheel) {
        this.wheel = wheel;
    }
}
