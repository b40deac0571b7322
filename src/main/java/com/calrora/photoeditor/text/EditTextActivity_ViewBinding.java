/*
 * Connects EditTextActivity to its layout. The constructor looks up the text field and the done
 * and back views under the given root, sends both clicks to onViewClicked, and unbind removes
 * those links again. The one-argument constructor uses the window's decor view as the root, so it
 * has to run after the activity has set its content view, or the required lookups fail.
 */
package com.calrora.photoeditor.text;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;

/**
 * Binds EditTextActivity's text field and sends the done and back clicks to onViewClicked.
 */
public class EditTextActivity_ViewBinding implements Unbinder {
  private EditTextActivity target;

  /**
   * Both click views are kept so that unbind can clear their listeners.
   */
  private View txtDoneView;

  private View btnBackView;

  @UiThread
  public EditTextActivity_ViewBinding(EditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    // The description strings only name the field or method in the error raised when an id is
    // missing from the layout.
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtDone, "method 'onViewClicked'");
    txtDoneView = view;
    // The debouncing listener lets through one click per frame, so a fast double tap on done does
    // not set the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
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
    EditTextActivity target = this.target;
    // A second unbind fails here; target is nulled right after, which is what makes that check
    // hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtText = null;

    // Removing the listeners keeps a late click from reaching an activity whose field has just
    // been nulled.
    txtDoneView.setOnClickListener(null);
    txtDoneView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
