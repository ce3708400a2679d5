// Stand-in for the StickerView library (com.xiaopo.flying.sticker): a layer that draws its
// stickers over whatever lies below it; one finger drags the touched sticker, two fingers zoom it,
// a double tap reports it. The sticker last added or touched is the one being handled (border, and
// a delete icon at its top-left corner).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);
    }

    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private Sticker handlingSticker;
    private OnStickerOperationListener listener;
    private boolean locked, constrained, showIcons = true, showBorder = true, moved;
    private int mode = NONE;
    private float lastX, lastY, lastDistance;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null && handlingSticker != null && handlingSticker.contains(e.getX(), e.getY())) {
                    listener.onStickerClicked(handlingSticker);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null && handlingSticker != null && handlingSticker.contains(e.getX(), e.getY())) {
                    listener.onStickerDoubleTapped(handlingSticker);
                }
                return true;
            }
        });
    }

    public StickerView addSticker(Sticker sticker) {
        return addSticker(sticker, Sticker.Position.CENTER);
    }

    /** Adds the sticker at the position (Sticker.Position flags), shrunk to fit the view if wider. */
    public StickerView addSticker(final Sticker sticker, final int position) {
        if (getWidth() == 0) {
            post(() -> addSticker(sticker, position));
            return this;
        }
        float scale = Math.min(1f, getWidth() / (float) sticker.getWidth());
        float w = sticker.getWidth() * scale, h = sticker.getHeight() * scale;
        float x = (position & Sticker.Position.LEFT) != 0 ? 0 : (position & Sticker.Position.RIGHT) != 0 ? getWidth() - w : (getWidth() - w) / 2;
        float y = (position & Sticker.Position.TOP) != 0 ? 0 : (position & Sticker.Position.BOTTOM) != 0 ? getHeight() - h : (getHeight() - h) / 2;
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate(x, y);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    /** Puts the sticker in the handled one's place (same position and zoom) and redraws. */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            sticker.getMatrix().set(handlingSticker.getMatrix());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    /** When constrained, a dragged sticker stays within the view. */
    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public StickerView setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
        return this;
    }

    public StickerView setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
        return this;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
        if (handlingSticker == null || locked) {
            return;
        }
        RectF b = handlingSticker.getMappedBound();
        if (showBorder) {
            borderPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(b, borderPaint);
        }
        // Only a delete icon is drawn here, at the top-left corner. The library's StickerView sets
        // up a delete, a zoom and a flip icon by default, so in this stub a sticker can never be
        // flipped and onStickerFlipped is never called.
        if (showIcons) {
            borderPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(b.left, b.top, iconRadius(), borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        gestures.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (showIcons && handlingSticker != null && Math.hypot(event.getX() - handlingSticker.getMappedBound().left,
                        event.getY() - handlingSticker.getMappedBound().top) <= iconRadius()) {
                    stickers.remove(handlingSticker);
                    if (listener != null) {
                        listener.onStickerDeleted(handlingSticker);
                    }
                }
                handlingSticker = null;
                for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        handlingSticker = stickers.get(i);
                    }
                }
                if (handlingSticker != null && listener != null) {
                    listener.onStickerTouchedDown(handlingSticker);
                }
                mode = handlingSticker == null ? NONE : DRAG;
                moved = false;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                break;
            // The two-finger gesture here only scales the sticker about the midpoint of the
            // fingers. The library's StickerView also turns the sticker with the same gesture, so
            // a sticker here never rotates.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() == 2) {
                    mode = ZOOM;
                    lastDistance = distance(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    handlingSticker.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    moved = true;
                    if (constrained) {
                        constrain(handlingSticker);
                    }
                } else if (mode == ZOOM && event.getPointerCount() >= 2 && lastDistance > 0) {
                    float d = distance(event);
                    handlingSticker.getMatrix().postScale(d / lastDistance, d / lastDistance,
                            (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    lastDistance = d;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                if (mode == DRAG && moved && listener != null) {
                    listener.onStickerDragFinished(handlingSticker);
                }
                mode = NONE;
                break;
            default:
        }
        return true;
    }

    private void constrain(Sticker sticker) {
        RectF b = sticker.getMappedBound();
        float dx = b.left < 0 ? -b.left : b.right > getWidth() ? getWidth() - b.right : 0;
        float dy = b.top < 0 ? -b.top : b.bottom > getHeight() ? getHeight() - b.bottom : 0;
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private float iconRadius() {
        return 4 * borderPaint.getStrokeWidth();
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
