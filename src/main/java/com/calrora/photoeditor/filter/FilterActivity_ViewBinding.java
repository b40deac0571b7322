/*
 * Connects FilterActivity to its layout. Six views are looked up by id and stored in the
 * activity's fields, and the imgCancel and imgApply views get click listeners that call
 * onViewClicked. Both clicked views are kept so unbind can detach their listeners. unbind then
 * clears the target and the view fields, and a second call throws IllegalStateException.
 */
package com.calrora.photoeditor.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * view2131361976 holds the imgCancel view and view2131361975 the imgApply view, so unbind can
   * reach them.
   */
  private View view2131361976;

  private View view2131361975;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // another type, so the layout must contain all of them.
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", GPUImageView.class);
    target.listEffect = Utils.findRequiredViewAsType(source, R.id.listEffect, "field 'listEffect'", RecyclerView.class);
    target.pgLoading = Utils.findRequiredViewAsType(source, R.id.pgLoading, "field 'pgLoading'", ProgressBar.class);
    target.skbFilter = Utils.findRequiredViewAsType(source, R.id.skbFilter, "field 'skbFilter'", SeekBar.class);
    target.layoutSeekbar = Utils.findRequiredViewAsType(source, R.id.layoutSeekbar, "field 'layoutSeekbar'", LinearLayout.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgCancel, "method 'onViewClicked'");
    view2131361976 = view;
    // The debouncing listener drops further clicks until the reset it posts after a click has run,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgApply, "method 'onViewClicked'");
    view2131361975 = view;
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
    FilterActivity target = this.target;
    // Clearing target first makes a second unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEdit = null;
    target.listEffect = null;
    target.pgLoading = null;
    target.skbFilter = null;
    target.layoutSeekbar = null;
    target.txtProgress = null;

    // Detaching the listeners drops their references to the activity.
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361975.setOnClickListener(null);
    view2131361975 = null;
  }
}
