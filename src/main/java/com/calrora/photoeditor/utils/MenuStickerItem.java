package com.calrora.photoeditor.utils;

/**
 * One sticker category of the sticker menu: its icon in assets and the folder of stickers it opens.
 */
public class MenuStickerItem {
    private String path;
    private String assetsDir;

    public MenuStickerItem(String path, String assetsDir) {
        this.path = path;
        this.assetsDir = assetsDir;
    }

    public String getPath() {
        return path;
    }

    public String getAssetsDir() {
        return assetsDir;
    }
}
