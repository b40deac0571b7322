/*
 * Wires MainActivity's five buttons, btnMenu, btnCamera, btnLibrary, btnSaveImage and btnSetting,
 * to its onViewClicked through debouncing click listeners, and keeps each view in a field so
 * unbind can detach them. No views are stored into the activity itself. unbind clears the target
 * first, so a second call throws IllegalStateException, then removes every listener.
 */
package com.calrora.photoeditor.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The five view fields follow the constructor's order: btnMenu, btnCamera, btnLibrary,
   * btnSaveImage, btnSetting.
   */
  private View view2131361871;

  private View view2131361854;

  private View view2131361870;

  private View view2131361880;

  private View view2131361881;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, covering the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails binding with an exception naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnMenu, "method 'onViewClicked'");
    view2131361871 = view;
    // Debouncing drops further clicks until the reset it posts after a click has run, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onViewClicked'");
    view2131361854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLibrary, "method 'onViewClicked'");
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveImage, "method 'onViewClicked'");
    view2131361880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "method 'onViewClicked'");
    view2131361881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their hold on the activity.
    view2131361871.setOnClickListener(null);
    view2131361871 = null;
    view2131361854.setOnClickListener(null);
    view2131361854 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131361880.setOnClickListener(null);
    view2131361880 = null;
    view2131361881.setOnClickListener(null);
    view2131361881 = null;
  }
}
