// Stands in for the android range seek bar library (com.ianpinto.androidrangeseekbar): two thumbs on an integer range.
package com.ianpinto.androidrangeseekbar.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import slider.RangeChangeListener;

public class RangeSeekBar extends View {
    /** Absolute minimum and maximum; e() takes them over. */
    public Number L = 0, M = 100;
    private int min = 0, max = 100, selMin = 0, selMax = 100;
    private RangeChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 24;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(64, heightSpec));
    }

    /** Applies the absolute range L..M. */
    public void e() {
        min = L.intValue();
        max = Math.max(min, M.intValue());
        setSelectedMinValue(selMin);
        setSelectedMaxValue(selMax);
    }

    public Integer getSelectedMinValue() { return selMin; }

    public Integer getSelectedMaxValue() { return selMax; }

    public void setSelectedMinValue(Number value) {
        selMin = Math.max(min, Math.min(value.intValue(), max));
        selMax = Math.max(selMin, selMax);
        invalidate();
    }

    public void setSelectedMaxValue(Number value) {
        selMax = Math.max(min, Math.min(value.intValue(), max));
        selMin = Math.min(selMin, selMax);
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(RangeChangeListener listener) { this.listener = listener; }

    private float x(int value) {
        return radius + (getWidth() - 2 * radius) * (max == min ? 0 : (value - min) / (float) (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawRect(radius, y - 2, getWidth() - radius, y + 2, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawRect(x(selMin), y - 4, x(selMax), y + 4, paint);
        canvas.drawCircle(x(selMin), y, radius, paint);
        canvas.drawCircle(x(selMax), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - 2 * radius;
        int value = min + Math.round((event.getX() - radius) / (width <= 0 ? 1 : width) * (max - min));
        if (Math.abs(value - selMin) <= Math.abs(value - selMax) && value <= selMax) setSelectedMinValue(value);
        else setSelectedMaxValue(value);
        if (listener != null) listener.updateCounters(selMin, selMax);
        return true;
    }
}
