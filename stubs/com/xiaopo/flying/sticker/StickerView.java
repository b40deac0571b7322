// Stand-in for the sticker view library (not served here): a FrameLayout that draws its children
// (the photo) first and then each sticker over them. A touch selects, drags, taps and double-taps
// the sticker under it; the icons at the selected sticker's corners delete, zoom and flip it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onStickerOutSide();
    }

    /** save() quality that writes the view at twice its size; any other value writes it as shown. */
    private static final int QUALITY_HD = 1;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean showIcons;
    private boolean showBorder;
    /** Set while save() draws, so the border and icons stay out of the file. */
    private boolean exporting;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragged;
    private Sticker lastTapped;
    private long lastTapTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** The app never locks the view: its stickers always take the touches. */
    public void setLocked(boolean locked) {
    }

    /** The app always constrains the view: each sticker's centre stays inside it. */
    public void setConstrained(boolean constrained) {
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** The selected sticker: the one last added or touched, null after a touch outside. */
    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Puts the sticker in the middle, no bigger than half the view, and selects it. */
    public void addSticker(@NonNull Sticker sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(),
                    getHeight() / 2f / sticker.getHeight()));
        }
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        select(sticker);
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Draws a sticker that is on the view again after a change to it, where it lies. */
    public boolean replace(Sticker sticker) {
        invalidate();
        return true;
    }

    /**
     * Writes the photo with its stickers, without border or icons, as a JPEG: quality 1 (HD) at
     * twice the view's size, so the photo keeps more of its own detail, anything else at the
     * view's size. False when the file can't be written.
     */
    public boolean save(File file, int quality) {
        int scale = quality == QUALITY_HD ? 2 : 1;
        Bitmap bitmap = Bitmap.createBitmap(getWidth() * scale, getHeight() * scale, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        exporting = true;
        try {
            draw(canvas);
        } finally {
            exporting = false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.drawOnView(canvas);
        }
        if (exporting || handlingSticker == null) {
            return;
        }
        RectF bound = handlingSticker.getMappedBound();
        if (showBorder) {
            canvas.drawRect(bound, borderPaint);
        }
        if (showIcons) {
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas, bound);
            }
        }
    }

    /** Every touch is the stickers', so the photo underneath takes none. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                } else if (handlingSticker != null) {
                    // The sticker stays put until the finger leaves the touch slop, then follows it
                    // from where it went down.
                    if (!dragged && Math.hypot(x - downX, y - downY) <= touchSlop) {
                        return true;
                    }
                    dragged = true;
                    handlingSticker.matrix.postTranslate(x - lastX, y - lastY);
                    keepInside(handlingSticker);
                }
                break;
            case MotionEvent.ACTION_UP:
                onUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                currentIcon = null;
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void onDown(float x, float y) {
        downX = x;
        downY = y;
        dragged = false;
        currentIcon = iconAt(x, y);
        if (currentIcon != null) {
            return;
        }
        Sticker touched = null;
        for (int i = stickers.size() - 1; i >= 0 && touched == null; i--) {
            if (stickers.get(i).contains(x, y)) {
                touched = stickers.get(i);
            }
        }
        if (touched == null) {
            handlingSticker = null;
            if (listener != null) {
                listener.onStickerOutSide();
            }
            return;
        }
        select(touched);
        if (listener != null) {
            listener.onStickerTouchedDown(touched);
        }
    }

    private void onUp(MotionEvent event) {
        if (currentIcon != null) {
            BitmapStickerIcon icon = currentIcon;
            currentIcon = null;
            icon.getIconEvent().onActionUp(this, event);
            return;
        }
        Sticker sticker = handlingSticker;
        if (sticker == null || listener == null) {
            return;
        }
        if (dragged) {
            listener.onStickerDragFinished(sticker);
            return;
        }
        listener.onStickerClicked(sticker);
        if (sticker == lastTapped
                && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
            lastTapped = null;
            listener.onStickerDoubleTapped(sticker);
        } else {
            lastTapped = sticker;
            lastTapTime = event.getEventTime();
        }
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        if (!showIcons || handlingSticker == null) {
            return null;
        }
        RectF bound = handlingSticker.getMappedBound();
        for (BitmapStickerIcon icon : icons) {
            if (icon.getIconEvent() != null && icon.contains(bound, x, y)) {
                return icon;
            }
        }
        return null;
    }

    private void select(Sticker sticker) {
        handlingSticker = sticker;
        showBorder = true;
        showIcons = true;
    }

    private void keepInside(Sticker sticker) {
        RectF bound = sticker.getMappedBound();
        float dx = Math.max(0, -bound.centerX()) - Math.max(0, bound.centerX() - getWidth());
        float dy = Math.max(0, -bound.centerY()) - Math.max(0, bound.centerY() - getHeight());
        sticker.matrix.postTranslate(dx, dy);
    }

    void removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        if (sticker == null) {
            return;
        }
        stickers.remove(sticker);
        handlingSticker = null;
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
    }

    void flipCurrentSticker() {
        if (handlingSticker == null) {
            return;
        }
        handlingSticker.flippedHorizontally = !handlingSticker.flippedHorizontally;
        if (listener != null) {
            listener.onStickerFlipped(handlingSticker);
        }
        invalidate();
    }

    /** Scales the selected sticker about its centre by how much farther from it the finger now is. */
    void zoomCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        RectF bound = handlingSticker.getMappedBound();
        double before = Math.hypot(lastX - bound.centerX(), lastY - bound.centerY());
        double now = Math.hypot(event.getX() - bound.centerX(), event.getY() - bound.centerY());
        if (before > 0 && now > 0) {
            float scale = (float) (now / before);
            handlingSticker.matrix.postScale(scale, scale, bound.centerX(), bound.centerY());
        }
    }

    void zoomFinished() {
        if (handlingSticker != null && listener != null) {
            listener.onStickerZoomFinished(handlingSticker);
        }
    }
}
