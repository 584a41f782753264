// Stand-in for the lucky-wheel library's OnLuckyWheelReachTheTarget (not served): called when the wheel stops on its target.
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
