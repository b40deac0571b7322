/*
 * Connects EditActivity to its layout. The constructor looks up each required view by id, casts
 * it, stores it in the activity's fields, and gives click listeners to 23 views. Each listener
 * routes to one of three handlers on the activity: onMainMenuClicked, onViewClicked or
 * onCropViewClicked. The clickable views are also kept here so that unbind can detach their
 * listeners. Construction must come after the activity's layout is set, because every lookup is
 * required. unbind may run only once, and it clears both the activity's view fields and the
 * listeners.
 */
package com.calrora.photoeditor.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrora.photoeditor.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.photo.ScaleImageView;
import com.xiaopo.flying.sticker.StickerView;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and nulled by unbind, which uses it to detect a
   * second call.
   */
  private EditActivity target;

  /**
   * Each of these 23 fields holds one clickable view so unbind can remove its listener. The
   * activity fields cannot serve, because unbind nulls them first and 18 clickable views have no
   * activity field at all.
   */
  private View view2131361988;

  private View view2131361851;

  private View view2131361875;

  private View view2131361884;

  private View view2131362164;

  private View view2131361860;

  private View view2131361861;

  private View view2131361862;

  private View view2131361858;

  private View view2131361879;

  private View view2131361850;

  private View view2131361857;

  private View view2131361863;

  private View view2131361882;

  private View view2131361852;

  private View view2131361869;

  private View view2131361855;

  private View view2131361878;

  private View view2131361865;

  private View view2131361846;

  private View view2131361848;

  private View view2131361847;

  private View view2131361849;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final so the anonymous listeners below can
   * call back into it.
   */
  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    // One reused local holds each clickable view while it is cast, stored and given its listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.imvBack, "field 'imvBack' and method 'onMainMenuClicked'");
    // castView fails with an IllegalStateException if the found view is not an ImageView, so a
    // layout type mismatch shows up at bind time rather than at first use.
    target.imvBack = Utils.castView(view, R.id.imvBack, "field 'imvBack'", ImageView.class);
    view2131361988 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // its posted re-enable runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view, so the nine views sharing onMainMenuClicked can
        // only be told apart by it.
        target.onMainMenuClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; photo gets no listener, so it is
    // not kept in a view field here.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ScaleImageView.class);
    // btnAddText, btnPhotoEditor and btnSticker follow the same four steps as imvBack: find, cast
    // into the activity field, remember here, attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.btnAddText, "field 'btnAddText' and method 'onMainMenuClicked'");
    target.btnAddText = Utils.castView(view, R.id.btnAddText, "field 'btnAddText'", LinearLayout.class);
    view2131361851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhotoEditor, "field 'btnPhotoEditor' and method 'onMainMenuClicked'");
    target.btnPhotoEditor = Utils.castView(view, R.id.btnPhotoEditor, "field 'btnPhotoEditor'", LinearLayout.class);
    view2131361875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSticker, "field 'btnSticker' and method 'onMainMenuClicked'");
    target.btnSticker = Utils.castView(view, R.id.btnSticker, "field 'btnSticker'", LinearLayout.class);
    view2131361884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuClicked(p0);
      }
    });
    // Views bound without a listener are only assigned to the activity; they need no view field in
    // this class, and unbind just nulls them.
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    // No cast is made for these, so each field receives the found view as a plain View.
    target.layoutColor = Utils.findRequiredView(source, R.id.menuColor, "field 'layoutColor'");
    target.layoutShadow = Utils.findRequiredView(source, R.id.menuShadow, "field 'layoutShadow'");
    target.layoutFont = Utils.findRequiredView(source, R.id.menuFont, "field 'layoutFont'");
    target.layoutAlign = Utils.findRequiredView(source, R.id.menuAlign, "field 'layoutAlign'");
    // The three RecyclerView fields, listColor, listShadow and listFont, are only found and cast
    // here; no adapter or listener is set on them in this class.
    target.listColor = Utils.findRequiredViewAsType(source, R.id.list_color, "field 'listColor'", RecyclerView.class);
    target.listShadow = Utils.findRequiredViewAsType(source, R.id.list_shadow, "field 'listShadow'", RecyclerView.class);
    target.bottomAdd = Utils.findRequiredView(source, R.id.bottomAdd, "field 'bottomAdd'");
    target.bottomColor = Utils.findRequiredView(source, R.id.bottomColor, "field 'bottomColor'");
    target.bottomFont = Utils.findRequiredView(source, R.id.bottomFont, "field 'bottomFont'");
    target.bottomShadow = Utils.findRequiredView(source, R.id.bottomShadow, "field 'bottomShadow'");
    target.bottomAlign = Utils.findRequiredView(source, R.id.bottomAlign, "field 'bottomAlign'");
    target.listFont = Utils.findRequiredViewAsType(source, R.id.list_Font, "field 'listFont'", RecyclerView.class);
    target.bottomFree = Utils.findRequiredView(source, R.id.bottomFree, "field 'bottomFree'");
    // bottom11, bottom43, bottom169 and bottom916 are plain Views bound separately from the btn11,
    // btn43, btn169 and btn916 click targets near the end.
    target.bottom11 = Utils.findRequiredView(source, R.id.bottom11, "field 'bottom11'");
    target.bottom43 = Utils.findRequiredView(source, R.id.bottom43, "field 'bottom43'");
    target.bottom169 = Utils.findRequiredView(source, R.id.bottom169, "field 'bottom169'");
    target.bottom916 = Utils.findRequiredView(source, R.id.bottom916, "field 'bottom916'");
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.cropImageOval = Utils.findRequiredViewAsType(source, R.id.cropImageViewOval, "field 'cropImageOval'", CropImageView.class);
    target.radioRect = Utils.findRequiredViewAsType(source, R.id.radioRect, "field 'radioRect'", RadioButton.class);
    target.radioOval = Utils.findRequiredViewAsType(source, R.id.radioOval, "field 'radioOval'", RadioButton.class);
    // txtSave goes to onCropViewClicked, the same handler as btnFree, btn11, btn43, btn169 and
    // btn916, so that handler must separate saving from the other five by the view it receives.
    view = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'onCropViewClicked'");
    target.txtSave = Utils.castView(view, R.id.txtSave, "field 'txtSave'", TextView.class);
    view2131362164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropViewClicked(p0);
      }
    });
    // These six layout containers are stored for the activity but get no listener.
    target.layoutMenuFilter = Utils.findRequiredView(source, R.id.menuFilter, "field 'layoutMenuFilter'");
    target.layoutMenuCrop = Utils.findRequiredView(source, R.id.layoutMenuCrop, "field 'layoutMenuCrop'");
    target.layoutMenuEdittext = Utils.findRequiredView(source, R.id.menu_edit_text, "field 'layoutMenuEdittext'");
    target.layoutMenu = Utils.findRequiredView(source, R.id.layoutMenu, "field 'layoutMenu'");
    target.layoutCropOval = Utils.findRequiredView(source, R.id.layoutcropcoval, "field 'layoutCropOval'");
    target.layoutCropRect = Utils.findRequiredView(source, R.id.layoutcroprect, "field 'layoutCropRect'");
    // From here on, no clickable view has an activity field: the description string mentions only
    // the method, and the view is kept solely in this class for unbind.
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onMainMenuClicked'");
    view2131361860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFlipH, "method 'onMainMenuClicked'");
    view2131361861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFlipV, "method 'onMainMenuClicked'");
    view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCrop, "method 'onMainMenuClicked'");
    view2131361858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRotate, "method 'onMainMenuClicked'");
    view2131361879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuClicked(p0);
      }
    });
    // The next eight views, btnAdd through btnRight, all call onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onViewClicked'");
    view2131361850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnColor, "method 'onViewClicked'");
    view2131361857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFont, "method 'onViewClicked'");
    view2131361863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShadow, "method 'onViewClicked'");
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAlign, "method 'onViewClicked'");
    view2131361852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    view2131361869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCenter, "method 'onViewClicked'");
    view2131361855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'onViewClicked'");
    view2131361878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five views call onCropViewClicked, joining txtSave.
    view = Utils.findRequiredView(source, R.id.btnFree, "method 'onCropViewClicked'");
    view2131361865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn11, "method 'onCropViewClicked'");
    view2131361846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn43, "method 'onCropViewClicked'");
    view2131361848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn169, "method 'onCropViewClicked'");
    view2131361847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn916, "method 'onCropViewClicked'");
    view2131361849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still null the activity's fields.
    EditActivity target = this.target;
    // A second call finds target null and throws here, before reaching the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's 34 bound fields drops its references to the views, so code that uses
    // them after unbind sees null.
    target.imvBack = null;
    target.photo = null;
    target.btnAddText = null;
    target.btnPhotoEditor = null;
    target.btnSticker = null;
    target.stickerView = null;
    target.layoutColor = null;
    target.layoutShadow = null;
    target.layoutFont = null;
    target.layoutAlign = null;
    target.listColor = null;
    target.listShadow = null;
    target.bottomAdd = null;
    target.bottomColor = null;
    target.bottomFont = null;
    target.bottomShadow = null;
    target.bottomAlign = null;
    target.listFont = null;
    target.bottomFree = null;
    target.bottom11 = null;
    target.bottom43 = null;
    target.bottom169 = null;
    target.bottom916 = null;
    target.cropImageView = null;
    target.cropImageOval = null;
    target.radioRect = null;
    target.radioOval = null;
    target.txtSave = null;
    target.layoutMenuFilter = null;
    target.layoutMenuCrop = null;
    target.layoutMenuEdittext = null;
    target.layoutMenu = null;
    target.layoutCropOval = null;
    target.layoutCropRect = null;

    // Removing each listener matters because every listener captures the target activity. A view
    // that outlives unbind would otherwise keep the activity reachable and could still call its
    // handlers.
    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131361851.setOnClickListener(null);
    view2131361851 = null;
    view2131361875.setOnClickListener(null);
    view2131361875 = null;
    view2131361884.setOnClickListener(null);
    view2131361884 = null;
    view2131362164.setOnClickListener(null);
    view2131362164 = null;
    view2131361860.setOnClickListener(null);
    view2131361860 = null;
    view2131361861.setOnClickListener(null);
    view2131361861 = null;
    view2131361862.setOnClickListener(null);
    view2131361862 = null;
    view2131361858.setOnClickListener(null);
    view2131361858 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    view2131361857.setOnClickListener(null);
    view2131361857 = null;
    view2131361863.setOnClickListener(null);
    view2131361863 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131361852.setOnClickListener(null);
    view2131361852 = null;
    view2131361869.setOnClickListener(null);
    view2131361869 = null;
    view2131361855.setOnClickListener(null);
    view2131361855 = null;
    view2131361878.setOnClickListener(null);
    view2131361878 = null;
    view2131361865.setOnClickListener(null);
    view2131361865 = null;
    view2131361846.setOnClickListener(null);
    view2131361846 = null;
    view2131361848.setOnClickListener(null);
    view2131361848 = null;
    view2131361847.setOnClickListener(null);
    view2131361847 = null;
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
  }
}
