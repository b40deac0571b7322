// Stand-in for the image cropper library (not served here): the oval cut of a cropped image.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class CropImage {
    private CropImage() {
    }

    /**
     * A new bitmap of the same size that keeps the pixels inside the oval touching its edges and
     * makes the corners outside it transparent.
     */
    public static Bitmap toOvalBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float rx = width / 2f;
        float ry = height / 2f;
        for (int y = 0; y < height; y++) {
            float dy = (y + 0.5f - ry) / ry;
            for (int x = 0; x < width; x++) {
                float dx = (x + 0.5f - rx) / rx;
                if (dx * dx + dy * dy > 1f) {
                    pixels[y * width + x] = Color.TRANSPARENT;
                }
            }
        }
        Bitmap oval = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        oval.setPixels(pixels, 0, width, 0, 0, width, height);
        return oval;
    }
}
