/*
 * Connects a ColorHolder to the views in its item layout and sends taps on the btnColor view to
 * the holder's onViewClicked. The constructor fills the holder's imgColor and imgTick fields and
 * keeps the tapped view, so unbind can later detach its listener and clear every reference.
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

public class ColorAdapter$ColorHolder_ViewBinding implements Unbinder {
  private ColorAdapter.ColorHolder target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View btnColorView;

  @UiThread
  public ColorAdapter$ColorHolder_ViewBinding(final ColorAdapter.ColorHolder target, View source) {
    this.target = target;

    target.imgColor = Utils.findRequiredViewAsType(source, R.id.imgColor, "field 'imgColor'", ImageView.class);
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnColor, "method 'onViewClicked'");
    btnColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorAdapter.ColorHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgColor = null;
    target.imgTick = null;

    btnColorView.setOnClickListener(null);
    btnColorView = null;
  }
}
