// Stand-in for the sticker view library (not served here): what an icon at a corner of the selected
// sticker does with the touch that starts on it.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
