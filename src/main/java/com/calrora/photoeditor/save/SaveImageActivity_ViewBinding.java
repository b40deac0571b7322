/*
 * Binds SaveImageActivity. It assigns the activity's listImages, loadingBar and txtNotFound fields
 * from views found by id, and sends clicks on the back button to back(). unbind nulls those
 * fields, removes the click listener and refuses a second call. The one-argument constructor
 * searches the window decor view, so setContentView must have run first.
 */
package com.calrora.photoeditor.save;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class SaveImageActivity_ViewBinding implements Unbinder {
  private SaveImageActivity target;

  /**
   * The back button, kept only so unbind can remove its listener.
   */
  private View view2131361853;

  @UiThread
  public SaveImageActivity_ViewBinding(SaveImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveImageActivity_ViewBinding(final SaveImageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or if the view is not of the given class.
    target.listImages = Utils.findRequiredViewAsType(source, R.id.listImages, "field 'listImages'", RecyclerView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loadingBar, "field 'loadingBar'", ProgressBar.class);
    target.txtNotFound = Utils.findRequiredViewAsType(source, R.id.txtNotFound, "field 'txtNotFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    view2131361853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listImages = null;
    target.loadingBar = null;
    target.txtNotFound = null;

    view2131361853.setOnClickListener(null);
    view2131361853 = null;
  }
}
