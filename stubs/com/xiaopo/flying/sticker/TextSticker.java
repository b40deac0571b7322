// Stand-in for the sticker view library (not served here): a sticker that shows text, one line per
// line of the text, aligned within the box that resizeText fits to it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private static final float TEXT_SIZE_SP = 32f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private int width;
    private int height;

    public TextSticker(Context context) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
        paint.setColor(Color.BLACK);
        padding = Math.round(paint.getTextSize() / 4f);
        resizeText();
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /** Draws the text with this shadow; the app always passes 1 for enabled. */
    public TextSticker setShadowLayer(float radius, float dx, float dy, int color, int enabled) {
        paint.setShadowLayer(radius, dx, dy, color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    /** Fits the box to the text: its widest line and all its lines, with a padding around. */
    public TextSticker resizeText() {
        float widest = 0;
        for (String line : lines()) {
            widest = Math.max(widest, paint.measureText(line));
        }
        width = (int) Math.ceil(widest) + 2 * padding;
        height = (int) Math.ceil(lineHeight() * lines().length) + 2 * padding;
        return this;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void draw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float y = padding - metrics.ascent;
        for (String line : lines()) {
            float free = width - 2 * padding - paint.measureText(line);
            float x = padding;
            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                x += free / 2f;
            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                x += free;
            }
            canvas.drawText(line, x, y, paint);
            y += lineHeight();
        }
    }

    private String[] lines() {
        return text.split("\n", -1);
    }

    private float lineHeight() {
        return paint.getFontSpacing();
    }
}
