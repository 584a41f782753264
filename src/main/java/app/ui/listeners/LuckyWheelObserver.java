/*
 * Copies each non-null balance string into Lucky_Wheel.points, which the spin and update listeners
 * read; null values are ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.ui.View.Lucky_Wheel;

public final class LuckyWheelObserver implements Observer<String> {
    @Override
    public void onChanged(String it) {
        if (it != null) {
            this.wheel.points = it;
        }
    }

    public final Lucky_Wheel wheel;

    public LuckyWheelObserver(Lucky_Wheel wheel) {
        this.wheel = wheel;
    }
}
