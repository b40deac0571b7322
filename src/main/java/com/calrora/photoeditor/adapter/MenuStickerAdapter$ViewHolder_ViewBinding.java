/*
 * Binds a MenuStickerAdapter.ViewHolder to its layout, where one view, btnMenuSticker, is both a
 * field of the holder and the tap target that calls stickerSelect. The image field is looked up
 * afterwards; unbind clears both fields and the listener, and a second unbind throws.
 */
package com.calrora.photoeditor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.utils.SquareFrameLayout;

public class MenuStickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuStickerAdapter.ViewHolder target;

  private View btnMenuStickerView;

  @UiThread
  public MenuStickerAdapter$ViewHolder_ViewBinding(final MenuStickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both uses, so the description names the field and the method for the error
    // raised when the ID is missing.
    view = Utils.findRequiredView(source, R.id.btnMenuSticker, "field 'btnMenuSticker' and method 'stickerSelect'");
    // castView checks that the found view is a SquareFrameLayout and fails with the description if
    // it is not.
    target.btnMenuSticker = Utils.castView(view, R.id.btnMenuSticker, "field 'btnMenuSticker'", SquareFrameLayout.class);
    btnMenuStickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stickerSelect();
      }
    });
    target.imgMenuSticker = Utils.findRequiredViewAsType(source, R.id.imgMenuSticker, "field 'imgMenuSticker'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuStickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMenuSticker = null;
    target.imgMenuSticker = null;

    btnMenuStickerView.setOnClickListener(null);
    btnMenuStickerView = null;
  }
}
