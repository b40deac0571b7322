// Stand-in for the zoomable photo view library (not served here): the zoom callbacks that a screen
// can take.
package com.xiaopo.flying.photo;

public interface OnZoomLayoutListener {
    void onTouchDown();

    void onTouchUp();

    void onScale(float scale);

    void onScaleFinished(float scale);

    void onZoomLayoutScale(float scaleFactor);
}
