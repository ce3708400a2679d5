// Stand-in for the DrawBoard library's board view: draws with the finger on an ink layer over a white
// page and an optional image. Modes: 1 free line, 3 straight line, 4 rectangle, 5 oval, 9 eraser
// (clears ink along the finger). getImageBitmap() gives the page, image and ink as one bitmap.
package com.king.drawboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawBoardView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap ink;
    private Bitmap image;
    private int mode = 1;
    private int color = Color.BLACK;
    private float lineWidth = 5;
    private float eraserWidth = 10;
    private float startX, startY, endX, endY;
    private boolean drawing;

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setDrawMode(int mode) {
        this.mode = mode;
    }

    public void setDrawTextColor(int color) {
        this.color = color;
    }

    public void setLineStrokeWidth(int width) {
        lineWidth = width;
    }

    public void setEraserStrokeWidth(int width) {
        eraserWidth = width;
    }

    /** Blanks the board: no image, no ink. */
    public void clear() {
        image = null;
        if (ink != null) {
            ink.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /** Shows the image under the ink, fitted into the board. */
    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    public Bitmap getImageBitmap() {
        Bitmap out = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        drawPage(new Canvas(out));
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Bitmap old = ink;
        ink = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (old != null) {
            new Canvas(ink).drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPage(canvas);
        if (drawing && mode != 9) {
            drawShape(canvas);
        }
    }

    private void drawPage(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (image != null) {
            float scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
            Matrix m = new Matrix();
            m.postScale(scale, scale);
            m.postTranslate((getWidth() - image.getWidth() * scale) / 2, (getHeight() - image.getHeight() * scale) / 2);
            canvas.drawBitmap(image, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        if (ink != null) {
            canvas.drawBitmap(ink, 0, 0, null);
        }
    }

    private void drawShape(Canvas canvas) {
        setPaint();
        RectF r = new RectF(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY));
        if (mode == 1 || mode == 9) {
            canvas.drawPath(path, paint);
        } else if (mode == 4) {
            canvas.drawRect(r, paint);
        } else if (mode == 5) {
            canvas.drawOval(r, paint);
        } else {
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }

    private void setPaint() {
        boolean erase = mode == 9;
        paint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        paint.setColor(color);
        paint.setStrokeWidth(erase ? eraserWidth : lineWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Finished strokes are painted straight into the single ink bitmap and no history is kept,
        // so this board cannot undo or redo a stroke, unlike the DrawBoard library.
        Canvas canvas = new Canvas(ink); // the eraser works on the ink at once, the pens when the finger lifts
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = endX = x;
                startY = endY = y;
                path.reset();
                path.moveTo(x, y);
                drawing = true;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                endX = x;
                endY = y;
                path.lineTo(x, y);
                if (mode == 9 || event.getAction() == MotionEvent.ACTION_UP) {
                    drawShape(canvas);
                }
                drawing = event.getAction() == MotionEvent.ACTION_MOVE;
                break;
            default:
                drawing = false;
        }
        invalidate();
        return true;
    }
}
