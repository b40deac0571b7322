/*
 * Binds a FontHolder's txtFont field to its layout view and routes taps on the btnFontItem view to
 * the holder's onViewClicked through a debouncing listener that drops rapid repeat taps. unbind
 * clears the field and detaches the listener, and throws if the bindings were already cleared.
 */
package com.calrora.photoeditor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class FontAdapter$FontHolder_ViewBinding implements Unbinder {
  private FontAdapter.FontHolder target;

  private View btnFontItemView;

  @UiThread
  public FontAdapter$FontHolder_ViewBinding(final FontAdapter.FontHolder target, View source) {
    this.target = target;

    target.txtFont = Utils.findRequiredViewAsType(source, R.id.txtFont, "field 'txtFont'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnFontItem, "method 'onViewClicked'");
    // Stored so unbind can later set this view's listener back to null.
    btnFontItemView = view;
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
    FontAdapter.FontHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, making any later unbind throw.
    this.target = null;

    target.txtFont = null;

    btnFontItemView.setOnClickListener(null);
    btnFontItemView = null;
  }
}
