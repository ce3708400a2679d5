/*
 * Draws a ruler with a tick every 0.1 from minScale to maxScale, shifted so the tick equal to
 * value sits under the red centre mark, and lets a horizontal drag change value. onTouchEvent
 * saves the touch-down point and value, turns each later position into a new value snapped to a
 * tenth and clamped to the range, and redraws; onDraw only reads value and the range. The listener
 * gets the scrolled text on each move and the chosen text on release.
 */
package com.prilania.movies5.widget.view.fast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * A horizontal ruler from the min to the max scale in steps of 0.1, dragged under a fixed centre
 * mark; the value under the mark is reported as text ("1.5") while dragging and when let go.
 */
public class RulerView extends View {

    public interface OnChooseResulterListener {
        void onResultChosen(String result);

        void onResultScrolled(String result);
    }

    private static final float STEP = 0.1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels between neighbouring ticks, 10 dp: with density 2, one tenth of value is 20 px of
     * drag.
     */
    private final float spacing;
    private float minScale = 0, maxScale = 10, value = 1, downX, downValue;
    private OnChooseResulterListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spacing = 10 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(density);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        value = Math.max(value, minScale);
        invalidate();
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        value = Math.min(value, maxScale);
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f, h = getHeight();
        paint.setColor(Color.DKGRAY);
        // The half-step slack lets float sums such as 100 × 0.1 still reach the last tick, so the
        // default range 0 to 10 draws 101 ticks.
        for (int i = 0; minScale + i * STEP <= maxScale + STEP / 2; i++) {
            // The offset from the centre is the number of steps times spacing: at value 1.5 the
            // tick for 2.0 lies 5 spacings right of the mark.
            float x = centre + (minScale + i * STEP - value) / STEP * spacing;
            // Multiples of 0.5 get a tall tick and a label: 1.5 gives round(15) % 5 == 0, while
            // 1.6 gives 16 and a short tick.
            boolean half = Math.round((minScale + i * STEP) * 10) % 5 == 0;
            canvas.drawLine(x, 0, x, half ? h / 2 : h / 4, paint);
            if (half) {
                canvas.drawText(text(minScale + i * STEP), x, h * 0.8f, paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawLine(centre, 0, centre, h * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downValue = value;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging right lowers the value: from 1.5 with 20 px spacing, a 40 px move right
                // gives 1.5 − 2 × 0.1 = 1.3.
                float v = downValue - (event.getX() - downX) / spacing * STEP;
                // Snaps to the nearest tenth first, then clamps into the current range.
                value = Math.max(minScale, Math.min(maxScale, Math.round(v / STEP) * STEP));
                invalidate();
                if (listener != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        listener.onResultChosen(text(value));
                    } else {
                        listener.onResultScrolled(text(value));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static String text(float value) {
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US, "%.1f", value);
    }
}
