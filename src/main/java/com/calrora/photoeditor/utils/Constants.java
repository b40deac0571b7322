package com.calrora.photoeditor.utils;

import android.os.Environment;

/**
 * Values that the screens share: the colour and font lists, the working files and the sticker
 * folders.
 */
public class Constants {
    /**
     * Text and shadow colours, as Color.parseColor reads them.
     */
    public static final String[] listColor = {"#FFFFFF", "#000000", "#F44336", "#E91E63",
            "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B",
            "#FF9800", "#795548", "#9E9E9E"};

    /**
     * Font files under assets/font/.
     */
    public static final String[] listFont = {"DejaVuSans.ttf", "DejaVuSerif.ttf",
            "DejaVuSansMono.ttf"};

    /**
     * Sticker category folders in assets; the sticker screen opens [0] first. Each has an icon of
     * the same name in stickers/menu.
     */
    public static final String[] stickerPath = {"stickers/emoji", "stickers/shapes"};

    private static final String TMP_FOLDER =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/.PhotoEditorTmp/";

    /**
     * The working image that the editor hands to the filter screen and takes back from it.
     */
    public static final String fileTmp = TMP_FOLDER + "image_tmp.png";

    /**
     * The sticker picked on the sticker screen, for the editor to add.
     */
    public static final String fileStickerTmp = TMP_FOLDER + "sticker_tmp.png";

    public static final String SHARE_TITLE = "Share to";
}
