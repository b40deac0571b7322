/*
 * Connects a FilterViewHolder to its item layout: the thumbnail image, the name text and the
 * selection marker are looked up by ID and stored in the holder, and taps on the layoutItemFilter
 * view call the holder's itemClick. unbind reverses this once, clearing the fields and the
 * listener; calling it again throws.
 */
package com.calrora.photoeditor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class FilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterViewHolder target;

  private View layoutItemFilterView;

  @UiThread
  public FilterAdapter$FilterViewHolder_ViewBinding(final FilterAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgIcon'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtFilterName, "field 'txtName'", TextView.class);
    // The marker is kept as a plain View, so no type cast is checked for it.
    target.viewSelected = Utils.findRequiredView(source, R.id.filterSelected, "field 'viewSelected'");
    View view;
    // The description string names the handler method and is used in the error raised if the
    // layout lacks this ID.
    view = Utils.findRequiredView(source, R.id.layoutItemFilter, "method 'itemClick'");
    layoutItemFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtName = null;
    target.viewSelected = null;

    layoutItemFilterView.setOnClickListener(null);
    layoutItemFilterView = null;
  }
}
