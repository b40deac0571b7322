/*
 * Binds an ImageAdapter.ImageHolder. It fills the holder's imgPreview field from the item view and
 * routes clicks on the whole item view to imageClick; unbind undoes both.
 */
package com.calrora.photoeditor.save;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class ImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImageHolder target;

  private View viewSource;

  @UiThread
  public ImageAdapter$ImageHolder_ViewBinding(final ImageAdapter.ImageHolder target, View source) {
    this.target = target;

    View view;
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    // No id is looked up here: the listener goes on source itself, the row's root view.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdapter.ImageHolder target = this.target;
    // Guards against a second unbind; the local copy lets the holder's field be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPreview = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
