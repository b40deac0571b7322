/*
 * Connects ShareActivity to its layout: it finds imgPhotoShare and the four share and home buttons
 * in the source view, and routes each button's clicks to target.onViewClicked. The clicked view is
 * passed through, so the activity can switch on its id. The button views are kept in fields so
 * that unbind can detach their listeners and drop the references. The single-argument constructor
 * uses the activity window's decor view as the source.
 */
package com.calrora.photoeditor.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View view2131361859;

  private View view2131361868;

  private View view2131361873;

  private View view2131361867;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the decor view, so lookups search the whole window content set by setContentView. That
    // content must therefore already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // ImageView.
    target.imgPhotoShare = Utils.findRequiredViewAsType(source, R.id.imgPhotoShare, "field 'imgPhotoShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnFB, "method 'onViewClicked'");
    view2131361859 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the same
    // share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIns, "method 'onViewClicked'");
    view2131361868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMes, "method 'onViewClicked'");
    view2131361873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'onViewClicked'");
    view2131361867 = view;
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
    ShareActivity target = this.target;
    // Clearing target before the rest means a second unbind call fails here instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhotoShare = null;

    // Removing each listener releases the anonymous listener's reference to the activity.
    view2131361859.setOnClickListener(null);
    view2131361859 = null;
    view2131361868.setOnClickListener(null);
    view2131361868 = null;
    view2131361873.setOnClickListener(null);
    view2131361873 = null;
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
  }
}
