/*
 * Callbacks the presenter and adapter use to report loaded images and taps.
 */
package com.calrora.photoeditor.save;

import com.calrora.photoeditor.model.ImageItem;

import java.util.List;

public interface SaveImageListener {
    void onImageSelected(String path);
    void onImageLoaded(List<ImageItem> imageItems);
}
