// Stand-in for the sticker view library (not served here): an icon drawn at one corner of the
// selected sticker, acting through its event.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    /** The corner that an icon sits on. */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    float centerX(RectF bound) {
        return gravity == LEFT_TOP || gravity == LEFT_BOTTOM ? bound.left : bound.right;
    }

    float centerY(RectF bound) {
        return gravity == LEFT_TOP || gravity == RIGHT_TOP ? bound.top : bound.bottom;
    }

    /**
     * In this stub the radius is half the drawable's larger side, whereas the library's icon uses
     * a radius of its own that can be set.
     */
    float radius() {
        return Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2f;
    }

    boolean contains(RectF bound, float x, float y) {
        float dx = x - centerX(bound);
        float dy = y - centerY(bound);
        float r = radius();
        return dx * dx + dy * dy <= r * r;
    }

    void draw(Canvas canvas, RectF bound) {
        int r = Math.round(radius());
        int x = Math.round(centerX(bound));
        int y = Math.round(centerY(bound));
        drawable.setBounds(x - r, y - r, x + r, y + r);
        drawable.draw(canvas);
    }
}
