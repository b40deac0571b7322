/*
 * Binds SettingActivity. It assigns the activity's btnHD and btnNormal fields from views found by
 * id, and sends clicks on the back button to onViewClicked. unbind clears those fields and the
 * click listener, and throws if called twice.
 */
package com.calrora.photoeditor.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Back button reference, held only so unbind can detach its listener.
   */
  private View view2131361853;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or if the view is not a RadioButton.
    target.btnHD = Utils.findRequiredViewAsType(source, R.id.btnHD, "field 'btnHD'", RadioButton.class);
    target.btnNormal = Utils.findRequiredViewAsType(source, R.id.btnNormal, "field 'btnNormal'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view2131361853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be nulled after this.target is cleared.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHD = null;
    target.btnNormal = null;

    view2131361853.setOnClickListener(null);
    view2131361853 = null;
  }
}
