/*
 * Binds a sticker holder's imgSticker and makes taps on it call stickerSelected through a
 * debouncing listener. The view is looked up once and then cast, so the field and the listener
 * share it. The view is kept so that unbind can detach the listener and clear both references.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.calrora.photoeditor.sticker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class StickerAdapter$StickerHolder_ViewBinding implements Unbinder {
  private StickerAdapter.StickerHolder target;

  private View view2131361986;

  @UiThread
  public StickerAdapter$StickerHolder_ViewBinding(final StickerAdapter.StickerHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgSticker, "field 'imgSticker' and method 'stickerSelected'");
    target.imgSticker = Utils.castView(view, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stickerSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerAdapter.StickerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSticker = null;

    view2131361986.setOnClickListener(null);
    view2131361986 = null;
  }
}
