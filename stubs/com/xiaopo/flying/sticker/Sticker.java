// Stand-in for the StickerView library (com.xiaopo.flying.sticker): one item that StickerView
// draws and moves. A subclass draws itself in its own box (0,0)-(getWidth(),getHeight()); the view
// applies getMatrix() (where the sticker stands and its zoom) before calling draw.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class Sticker {

    /** Where StickerView.addSticker(sticker, position) places a new sticker (flags). */
    public @interface Position {
        int CENTER = 1;
        int TOP = 2;
        int LEFT = 4;
        int RIGHT = 8;
        int BOTTOM = 16;
    }

    private final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return matrix;
    }

    /** The sticker's box on the view. */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    /** Whether the view point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
