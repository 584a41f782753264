// Stand-in for the lucky-wheel library's LuckyWheel (not served): a FrameLayout holding its WheelView (field wheelView) under a pointer at the top; rotateWheelTo turns the wheel to segment n and then calls the reach-target listener.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.List;

public class LuckyWheel extends FrameLayout {
    /** Duration of one spin to the target, in milliseconds. */
    public static final long ROTATION_DURATION = 3000L;

    /** The wheel view holding the items. */
    private final WheelView wheelView;

    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private OnLuckyWheelReachTheTarget reachTargetListener;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.DKGRAY);
        setWillNotDraw(false);
    }

    public void setTarget(int target) {
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        wheelView.addWheelItems(wheelItems);
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        this.reachTargetListener = listener;
    }

    /** Turns the wheel (three full turns, then on) until segment number (1-based) is under the pointer. */
    public void rotateWheelTo(int number) {
        if (wheelView.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    reachTarget();
                }
            });
            return;
        }
        float current = wheelView.getRotation() % 360f;
        wheelView.setRotation(current);
        float end = 3 * 360f + wheelView.rotationFor(number);
        ObjectAnimator animator = ObjectAnimator.ofFloat(wheelView, View.ROTATION, current, end);
        animator.setDuration(ROTATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reachTarget();
            }
        });
        animator.start();
    }

    private void reachTarget() {
        if (reachTargetListener != null) {
            reachTargetListener.onReachTarget();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) / 12f;
        float centerX = getWidth() / 2f;
        float top = (getHeight() - Math.min(getWidth(), getHeight())) / 2f;
        pointer.reset();
        pointer.moveTo(centerX - size / 2f, top);
        pointer.lineTo(centerX + size / 2f, top);
        pointer.lineTo(centerX, top + size);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
