/*
 * Binds a ShadowHolder to the color-swatch layout: imgColor and imgTick are filled by ID, and taps
 * on btnColor reach the holder's onViewClicked through a listener that filters rapid repeat taps.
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

public class ShadowAdapter$ShadowHolder_ViewBinding implements Unbinder {
  private ShadowAdapter.ShadowHolder target;

  /**
   * Held only so unbind can detach the listener from this view.
   */
  private View btnColorView;

  @UiThread
  public ShadowAdapter$ShadowHolder_ViewBinding(final ShadowAdapter.ShadowHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the layout has no view with that ID.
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
    ShadowAdapter.ShadowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind fail the check above instead of
    // running again.
    this.target = null;

    target.imgColor = null;
    target.imgTick = null;

    btnColorView.setOnClickListener(null);
    btnColorView = null;
  }
}
