// Stand-in for the sticker view library (not served here): one sticker, drawn in its own box of
// getWidth() x getHeight() and placed on the view by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class Sticker {
    final Matrix matrix = new Matrix();
    boolean flippedHorizontally;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content into the box from (0, 0) to (getWidth(), getHeight()). */
    protected abstract void draw(Canvas canvas);

    void drawOnView(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flippedHorizontally) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        draw(canvas);
        canvas.restore();
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    /** The sticker's box as it lies on the view. */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    boolean contains(float x, float y) {
        return getMappedBound().contains(x, y);
    }
}
