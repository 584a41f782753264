package app.ui.listeners;

import android.content.DialogInterface;

import com.alnevo.promotionapp.ui.View.Lucky_Wheel;

import app.viewmodel.WheelViewModel;

public final class LuckyWheelUpdateListener implements DialogInterface.OnClickListener {
    public final Lucky_Wheel wheel;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WheelViewModel viewModel = Lucky_Wheel.getViewModel(this.wheel);
        String points = this.wheel.points;
        if (points == null) {
            l.q.c.g_2.a();
            throw null;
        }
        viewModel.balance.setValue(points);
    }

    public LuckyWheelUpdateListener(Lucky_Wheel wheel) {
        this.wheel = wheel;
    }
}
