/*
 * Holds one sticker's asset-relative path, which StickerAdapter loads and reports.
 */
package com.calrora.photoeditor.sticker;

public class StickersItem {
    private String path;

    public StickersItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
