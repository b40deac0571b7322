/*
 * Holds one mutable Bitmap reference behind a getter and setter.
 */
package com.calrora.photoeditor.model;

import android.graphics.Bitmap;

public class MyBitmap {
    Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
