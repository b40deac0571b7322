package com.calrora.photoeditor.utils;

import android.graphics.Bitmap;

/**
 * Writes the working files that the screens hand to each other. PNG keeps every pixel and the
 * sticker's transparency.
 */
public class ExtraUtils {
    /**
     * Writes the working image to Constants.fileTmp; true when written.
     */
    public static boolean saveFolder(Bitmap bitmap) {
        return FileUtil.writeBitmap(Constants.fileTmp, bitmap, Bitmap.CompressFormat.PNG);
    }

    /**
     * Writes the picked sticker to Constants.fileStickerTmp; true when written.
     */
    public static boolean saveFolderSticker(Bitmap bitmap) {
        return FileUtil.writeBitmap(Constants.fileStickerTmp, bitmap, Bitmap.CompressFormat.PNG);
    }
}
