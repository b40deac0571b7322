/*
 * Enumerates five bitmap transforms: full rotation, vertical and horizontal flip, and left and
 * right rotation.
 */
package com.calrora.photoeditor.cropRotate;

public enum BitmapTransform {
    ROTATE360,
    FLIP_V,
    FLIP_H,
    ROTATE_L,
    ROTATE_R
}
