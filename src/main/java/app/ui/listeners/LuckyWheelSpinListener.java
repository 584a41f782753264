/*
 * Runs a paid spin of the Lucky_Wheel. It parses the point balance; when at least 50 points are
 * available, it deducts 50 and pushes the new balance into the view model's balance LiveData. It
 * then hides the spin button and rotates the wheel to a random index from 1 to 10, stored in
 * Index. With fewer points, only the no_balance toast is shown.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Lucky_Wheel;

import app.viewmodel.WheelViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LuckyWheelSpinListener implements DialogInterface.OnClickListener {
    public final Lucky_Wheel wheel;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String points = this.wheel.points;
        if (points == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // points must hold a decimal integer: a null value throws NullPointerException and
        // non-numeric text throws NumberFormatException.
        int balance = Integer.parseInt(points);
        // A spin costs 50 points
        if (balance >= 50) {
            // Example: a balance of 120 becomes "70"; exactly 50 is allowed and leaves "0".
            this.wheel.points = String.valueOf(balance - 50);
            WheelViewModel wheelViewModel = Lucky_Wheel.getViewModel(this.wheel);
            points = this.wheel.points;
            if (points == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The view model receives the reduced balance as text, keeping it in step with
            // wheel.points.
            wheelViewModel.balance.setValue(points);
            Button spinButton = this.wheel.spin_button;
            if (spinButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spin_button");
                throw null;
            }
            // Hiding the button means another spin cannot be started from it after this one.
            spinButton.setVisibility(View.GONE);
            // IntRange(1, 10) includes both ends, so Index is one of ten values, 1 through 10.
            IntRange range = new IntRange(1, 10);
            this.wheel.Index = RangesKt.random(range, Random.Default);
            Lucky_Wheel luckyWheel = this.wheel;
            LuckyWheel luckyWheelView = luckyWheel.wheel;
            if (luckyWheelView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wheel");
                throw null;
            }
            Integer index = luckyWheel.Index;
            if (index == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            luckyWheelView.rotateWheelTo(index.intValue());
        } else {
            // With fewer than 50 points, nothing is deducted and the wheel does not move.
            Toast.makeText(this.wheel, R.string.no_balance, Toast.LENGTH_LONG).show();
        }
    }

    public LuckyWheelSpinListener(Lucky_Wheel wheel) {
        this.wheel = wheel;
    }
}
