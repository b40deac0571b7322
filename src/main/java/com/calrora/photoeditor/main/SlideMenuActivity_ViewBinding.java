/*
 * Connects three buttons in a SlideMenuActivity's view tree to that activity's onViewClicked
 * handler, and later detaches them. The constructor finds each button by id, keeps a reference to
 * it and installs a debouncing click listener. unbind clears the target, removes each listener and
 * drops each reference. The one-argument constructor searches the activity's window decor view, so
 * the activity's content must already be set.
 */
package com.calrora.photoeditor.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class SlideMenuActivity_ViewBinding implements Unbinder {
  private SlideMenuActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this button.
   */
  private View btnRateUsView;
  private View btnShareView;
  private View btnPolicyView;

  @UiThread
  public SlideMenuActivity_ViewBinding(SlideMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlideMenuActivity_ViewBinding(final SlideMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.btnRateUs, "method 'onViewClicked'");
    btnRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons share one handler, which receives the clicked view so it can tell them
        // apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPolicy, "method 'onViewClicked'");
    btnPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnRateUsView.setOnClickListener(null);
    btnRateUsView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnPolicyView.setOnClickListener(null);
    btnPolicyView = null;
  }
}
