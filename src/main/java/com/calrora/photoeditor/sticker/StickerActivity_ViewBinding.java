/*
 * Assigns StickerActivity's four view fields by looking up their ids in the source view, which
 * defaults to the window's decor view. Each lookup throws if the view is missing or has the wrong
 * type. No click listeners are attached here, because list taps come through the adapters. unbind
 * nulls the four fields, and after the first call the cleared target makes any later call throw
 * IllegalStateException.
 */
package com.calrora.photoeditor.sticker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class StickerActivity_ViewBinding implements Unbinder {
  private StickerActivity target;

  @UiThread
  public StickerActivity_ViewBinding(StickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StickerActivity_ViewBinding(StickerActivity target, View source) {
    this.target = target;

    target.listSticker = Utils.findRequiredViewAsType(source, R.id.listSticker, "field 'listSticker'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", ProgressBar.class);
    target.txtNotFound = Utils.findRequiredViewAsType(source, R.id.txt_found_video, "field 'txtNotFound'", TextView.class);
    target.listMenuSticker = Utils.findRequiredViewAsType(source, R.id.listMenuSticker, "field 'listMenuSticker'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSticker = null;
    target.loadingView = null;
    target.txtNotFound = null;
    target.listMenuSticker = null;
  }
}
