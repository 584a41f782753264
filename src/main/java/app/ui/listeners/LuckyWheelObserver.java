package app.ui.listeners;

import com.alnevo.promotionapp.ui.View.Lucky_Wheel;

public final class LuckyWheelObserver<T> implements h.p.t {
    @Override
    public void a(Object o) {
        String it = (String)o;
        if (it != null) {
            this.wheel.points = it;
        }
    }

    public final Lucky_Wheel wheel;

    public LuckyWheelObserver(Lucky_Wheel wheel) {
        this.wheel = wheel;
    }
}
