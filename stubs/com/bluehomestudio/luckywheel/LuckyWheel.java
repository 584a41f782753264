// Stand-in for the lucky-wheel library's LuckyWheel (not served): a FrameLayout holding its WheelView (field e_2) under a pointer at the top; rotateWheelTo (obfuscated a(int)) turns the wheel to segment n and then calls the reach-target listener i.c.a.a.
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

public class LuckyWheel extends FrameLayout {
    /** Duration of one spin to the target, in milliseconds. */
    public static final long ROTATION_DURATION = 3000L;

    /** The wheel view holding the items. */
    public final WheelView e_2;

    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private i.c.a.a reachTargetListener;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        e_2 = new WheelView(context);
        addView(e_2, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.DKGRAY);
        setWillNotDraw(false);
    }

    public void setTarget(int target) {
    }

    public void setLuckyWheelReachTheTarget(i.c.a.a listener) {
        this.reachTargetListener = listener;
    }

    /** Turns the wheel (three full turns, then on) until segment number (1-based) is under the pointer. */
    public void rotateWheelTo(int number) {
        if (e_2.m == null || e_2.m.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    reachTarget();
                }
            });
            return;
        }
        float current = e_2.getRotation() % 360f;
        e_2.setRotation(current);
        float end = 3 * 360f + e_2.rotationFor(number);
        ObjectAnimator animator = ObjectAnimator.ofFloat(e_2, View.ROTATION, current, end);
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

    /** rotateWheelTo */
    public void a(int number) {
        rotateWheelTo(number);
    }

    private void reachTarget() {
        if (reachTargetListener != null) {
            reachTargetListener.a();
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
