// Stand-in for the StickerView library (com.xiaopo.flying.sticker): a sticker that draws text
// (several lines allowed) in one colour and size.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Lays out the text with a StaticLayout exactly as wide as its widest line and sizes the box to
 * that layout plus a padding of a quarter of the text size on each side. In this stub, resizeText
 * fits the box to the text, unlike the library, where resizeText shrinks the text size to fit the
 * sticker's box.
 */
public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private StaticLayout layout;
    private int padding;

    public TextSticker(Context context) {
        this.context = context;
        paint.setColor(Color.WHITE);
        setTextSize(24);
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return resizeText();
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /** Size in sp. */
    public TextSticker setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
        padding = (int) (paint.getTextSize() / 4);
        return resizeText();
    }

    /** Fits the sticker's box to its text. */
    public TextSticker resizeText() {
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width)).build();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * padding;
    }
}
