package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.Toast;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Lucky_Wheel;

import app.viewmodel.WheelViewModel;
import l.q.c.g_2;

public final class LuckyWheelSpinListener implements DialogInterface.OnClickListener {
    public final Lucky_Wheel wheel;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String points = this.wheel.points;
        if (points == null) {
            l.q.c.g_2.a();
            throw null;
        }
        int balance = Integer.parseInt(points);
        // A spin costs 50 points
        if (balance >= 50) {
            this.wheel.points = String.valueOf(balance - 50);
            WheelViewModel wheelViewModel = Lucky_Wheel.getViewModel(this.wheel);
            points = this.wheel.points;
            if (points == null) {
                g_2.a();
                throw null;
            }
            wheelViewModel.balance.setValue(points);
            Button spinButton = this.wheel.spin_button;
            if (spinButton == null) {
                g_2.b("spin_button");
                throw null;
            }
            spinButton.setVisibility(8);
            l.s.c range = new l.s.c(1, 10);
            this.wheel.Index = i.h.b.b.h0.h_2.a(range, l.r.c.b_3);
            Lucky_Wheel luckyWheel = this.wheel;
            LuckyWheel luckyWheelView = luckyWheel.wheel;
            if (luckyWheelView == null) {
                g_2.b("wheel");
                throw null;
            }
            Integer integer = luckyWheel.Index;
            if (integer == null) {
                g_2.a();
                throw null;
            }
            luckyWheelView.a(integer.intValue());
        } else {
            Toast.makeText(this.wheel, (int)R.string.no_balance, (int)1).show();
        }
    }

    public LuckyWheelSpinListener(Lucky_Wheel wheel) {
        this.wheel = wheel;
    }
}
