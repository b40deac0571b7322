/*
 * Callbacks for sticker choices: one by position and path, one by menu item.
 */
package com.calrora.photoeditor.adapter;

import com.calrora.photoeditor.utils.MenuStickerItem;

public interface StickerView {

    void onStickerItemSelected(int position, String path);

    void  onMenuStickerSelected(int position , MenuStickerItem menuStickerItem);

}
