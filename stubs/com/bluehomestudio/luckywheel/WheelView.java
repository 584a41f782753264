// Stand-in for the lucky-wheel library's WheelView (not served): draws its wheel items as coloured segments with their text, segment 1 clockwise from the top.
package com.bluehomestudio.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /** The wheel items. */
    private List<WheelItem> items = new ArrayList<>();

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public WheelView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    /** Sets the items and draws the wheel again. */
    public void addWheelItems(List<WheelItem> wheelItems) {
        this.items = wheelItems;
        invalidate();
    }

    boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    /** The rotation (degrees, clockwise) that puts the middle of segment number (1-based) under the top. */
    float rotationFor(int number) {
        float sweep = 360f / items.size();
        return 360f - (number - 0.5f) * sweep;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null || items.isEmpty()) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float sweep = 360f / items.size();
        for (int index = 0; index < items.size(); index++) {
            WheelItem item = items.get(index);
            // Canvas angles start at three o'clock; the wheel's segment 1 starts at twelve o'clock.
            float start = -90f + index * sweep;
            segmentPaint.setColor(item.color);
            canvas.drawArc(bounds, start, sweep, true, segmentPaint);
            if (item.text != null) {
                canvas.save();
                canvas.rotate(start + sweep / 2f + 90f, centerX, centerY);
                canvas.drawText(item.text, centerX, centerY - radius * 0.6f, textPaint);
                canvas.restore();
            }
        }
    }
}
