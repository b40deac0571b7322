package com.calrora.photoeditor.model;

/**
 * A saved image, by its file path.
 */
public class ImageItem {
    private String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
