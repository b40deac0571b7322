/*
 * Lets the user edit one image: it loads the file named by the "imagePath" intent extra into the
 * zoomable photo view and keeps the working image in currentBitmap. Flip, rotate, crop and filter
 * results each replace that bitmap, so every step starts from the last one. The text editor,
 * sticker picker and filter screens are started with request codes 1, 3 and 2, and
 * onActivityResult merges what they return into the sticker view. A text sticker must be touched
 * first, because that touch sets currentTextSticker, which the colour, shadow, font and alignment
 * handlers change. The txtSave button either finishes a crop or writes the sticker view to a new
 * file and opens the share screen, depending on typeMode.
 */
package com.calrora.photoeditor.edit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.adapter.ColorAdapter;
import com.calrora.photoeditor.adapter.FontAdapter;
import com.calrora.photoeditor.adapter.ShadowAdapter;
import com.calrora.photoeditor.filter.FilterActivity;
import com.calrora.photoeditor.model.ColorItem;
import com.calrora.photoeditor.model.FontItem;
import com.calrora.photoeditor.share.ShareActivity;
import com.calrora.photoeditor.sticker.StickerActivity;
import com.calrora.photoeditor.text.EditTextActivity;
import com.calrora.photoeditor.utils.BitmapUtils;
import com.calrora.photoeditor.utils.Constants;
import com.calrora.photoeditor.utils.ExtraUtils;
import com.calrora.photoeditor.utils.FileUtil;
import com.calrora.photoeditor.utils.InterstitialUtil;
import com.orhanobut.hawk.Hawk;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.photo.OnZoomLayoutListener;
import com.xiaopo.flying.photo.ScaleImageView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditActivity extends AppCompatActivity implements EditView, OnZoomLayoutListener {


    /**
     * Output file made by save(); it is kept as a field so the ad-close callback can read its path
     * later.
     */
    private File file;
    /**
     * Second cropper, used when the oval radio is checked; its result goes through
     * CropImage.toOvalBitmap in save().
     */
    @BindView(R.id.cropImageViewOval) CropImageView cropImageOval;

    /**
     * One marker per aspect-ratio button; setBottomCrop shows exactly one of them to mark the
     * active ratio.
     */
    @BindView(R.id.bottomFree) View bottomFree;
    @BindView(R.id.bottom11) View bottom11;
    @BindView(R.id.bottom43) View bottom43;
    @BindView(R.id.bottom169) View bottom169;
    @BindView(R.id.bottom916) View bottom916;

    @BindView(R.id.radioRect) RadioButton radioRect;
    @BindView(R.id.radioOval) RadioButton radioOval;
    @BindView(R.id.cropImageView) CropImageView cropImageView;
    @BindView(R.id.layoutcroprect) View layoutCropRect;
    @BindView(R.id.layoutcropcoval) View layoutCropOval;
    @BindView(R.id.btnAddText) LinearLayout btnAddText;
    @BindView(R.id.btnPhotoEditor) LinearLayout btnPhotoEditor;
    ProgressBar loadingBar;
    @BindView(R.id.txtSave) TextView txtSave;

    @BindView(R.id.layoutMenu) View layoutMenu;
    @BindView(R.id.menuColor) View layoutColor;
    @BindView(R.id.menuFilter) View layoutMenuFilter;
    @BindView(R.id.menu_edit_text) View layoutMenuEdittext;
    @BindView(R.id.menuShadow) View layoutShadow;
    @BindView(R.id.menuFont) View layoutFont;
    @BindView(R.id.menuAlign) View layoutAlign;
    @BindView(R.id.layoutMenuCrop) View layoutMenuCrop;

    @BindView(R.id.bottomAdd) View bottomAdd;
    @BindView(R.id.bottomColor) View bottomColor;
    @BindView(R.id.bottomFont) View bottomFont;
    @BindView(R.id.bottomShadow) View bottomShadow;
    @BindView(R.id.bottomAlign) View bottomAlign;

    @BindView(R.id.btnSticker) LinearLayout btnSticker;
    @BindView(R.id.list_color) RecyclerView listColor;
    @BindView(R.id.list_Font) RecyclerView listFont;
    @BindView(R.id.list_shadow) RecyclerView listShadow;

    /**
     * A sticker result is used only when its KEY_TYPE_FINISH_STICKER extra equals
     * KEY_STICKER_SELECTED.
     */
    private String KEY_TYPE_FINISH_STICKER = "keySticker";
    private String KEY_STICKER_SELECTED = "StickerSelected";

    @BindView(R.id.photo) ScaleImageView photo;
    @BindView(R.id.imvBack) ImageView imvBack;

    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    ShadowAdapter shadowAdapter;
    @BindView(R.id.sticker_view) StickerView stickerView;

    private ArrayList<FontItem> arrFont;
    private ArrayList<ColorItem> arrColor;
    private List<String> arrValueColor;
    private List<String> arrValueFont;
    /**
     * Set when a text sticker is touched down; editTextSticker, setTextAlign and the colour,
     * shadow and font callbacks all change this sticker.
     */
    TextSticker currentTextSticker;
    /**
     * Holds the result of the last flip or rotate, which is then copied into currentBitmap.
     */
    private Bitmap newBitmap;
    /**
     * Working image that crop, filter, flip and rotate start from; each of them replaces it with
     * its result.
     */
    private Bitmap currentBitmap;

    private String imagePath;
    private String currentText;
    /**
     * KEY_TEXT is read from the text editor's result; KEY_CURRENT_TEXT sends the existing text to
     * the editor.
     */
    private String KEY_TEXT = "text";
    private String KEY_CURRENT_TEXT = "current_text";

    /**
     * True from pressing btnCrop until backtoEdit; decides whether back leaves crop mode or closes
     * the screen.
     */
    private boolean modeCrop;

    /**
     * currentMode takes one of these values on touch-down; onStickerOutSide resets the menus only
     * after a text sticker was touched.
     */
    private int MODE_STICKER = 2;
    private int MODE_TEXT_STICKER = 1;
    private int currentMode;
    /**
     * Alignment codes that setTextAlign reads.
     */
    private final int TYPE_LEFT = 1;
    private final int TYPE_RIGHT = 3;
    private final int TYPE_CENTER = 2;

    private int type = 0;
    /**
     * Extra name of the boolean that tells whether the editor's text replaces currentTextSticker
     * or makes a new sticker.
     */
    private String typeEdit = "typeEdit";
    private Typeface font;

    /**
     * Equals TYPE_CROP while cropping, so save() crops; backtoEdit sets it to 2, and both 2 and
     * the starting 0 make save() write a file.
     */
    private int typeMode = 0;
    private int TYPE_CROP = 1;
    /**
     * 1 selects the rectangular cropper and 2 the oval one; the radio listeners set it, and
     * setScale and save() read it.
     */
    int typeCrop = 0;
    /**
     * ButterKnife.bind must run before loadImage and initSticker, because both use bound views;
     * the interstitial is set up here so an ad can be shown on save.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        InterstitialUtil.getShareIntance().init(getApplicationContext());
        loadImage();
        initSticker();
        listenerRdo();
    }


    /**
     * Attaches delete, zoom and horizontal-flip handles to every sticker, each at its own corner,
     * then fills the colour pickers.
     */
    private void initSticker(){

        Drawable drawableDelete = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp);
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(drawableDelete, BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        Drawable drawableCrop = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp);
        BitmapStickerIcon crop = new BitmapStickerIcon(drawableCrop, BitmapStickerIcon.RIGHT_BOTTOM);
        crop.setIconEvent(new ZoomIconEvent());

        Drawable drawableFlip = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp);
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(drawableFlip, BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        stickerView.setIcons(Arrays.asList(deleteIcon, crop, flipIcon));
        // Unlocked lets stickers be moved; constrained keeps them inside the view.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        onListenerSticker();

        // Colours load once here, so the colour and shadow lists are ready before any text sticker
        // is touched.
        loadColor();
    }

    /**
     * Builds one ColorItem per entry of Constants.listColor on a background thread; onPostExecute
     * then hands the list to onLoadedColor on the UI thread.
     */
    private void loadColor() {
        arrValueColor = new ArrayList<>();
        arrValueColor = Arrays.asList(Constants.listColor);
        arrColor = new ArrayList<>();
        new AsyncTask<Void, Void, ArrayList<ColorItem>>(){

            @Override protected ArrayList<ColorItem> doInBackground(Void... voids) {
                for (int i = 0; i<arrValueColor.size(); i++){
                    ColorItem item = new ColorItem(arrValueColor.get(i));
                    arrColor.add(item);
                }
                return arrColor;
            }

            @Override protected void onPostExecute(ArrayList<ColorItem> colorItems) {
                onLoadedColor(colorItems);
                super.onPostExecute(colorItems);
            }
        }.execute();
    }

    /**
     * Runs each time a text sticker is touched down, so every font preview shows that sticker's
     * own text; each call starts a new task with a new arrFont.
     */
    @SuppressLint("StaticFieldLeak") private void loadFont(String text) {
        arrValueFont = new ArrayList<>();
        arrValueFont  = Arrays.asList(Constants.listFont);
        arrFont = new ArrayList<>();

        new AsyncTask<Void, Void, ArrayList<FontItem>>(){
            // Each task fills the list made by its own call, not a later call's.
            final ArrayList<FontItem> fonts = arrFont;

            @Override protected ArrayList<FontItem> doInBackground(Void... voids) {
                for (int i = 0; i < arrValueFont.size(); i++){
                    // Font names are asset paths under "font/"; an entry "a.ttf" loads
                    // assets/font/a.ttf, and the font field ends up holding the last one loaded.
                    font = Typeface.createFromAsset(EditActivity.this.getAssets(), "font/"+arrValueFont.get(i));
                    FontItem item = new FontItem(text, font);
                    fonts.add(item);
                }
                return fonts;
            }

            @Override protected void onPostExecute(ArrayList<FontItem> fontItems) {
                onLoadedFont(fontItems);
                super.onPostExecute(fontItems);
            }
        }.execute();
    }

    /**
     * Vertical list of font previews; the activity is passed as the listener, so picking a row
     * calls onFontSelected.
     */
    private void onLoadedFont(ArrayList<FontItem> fontItems){
        fontAdapter = new FontAdapter(this, fontItems, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listFont.setLayoutManager(linearLayoutManager);
        listFont.setAdapter(fontAdapter);

    }

    /**
     * The same colour items feed both adapters: one sets the text colour, the other the shadow
     * colour. Each RecyclerView gets its own LayoutManager because one manager can't be attached
     * to two lists.
     */
    private void onLoadedColor(ArrayList<ColorItem> colorItems){
        colorAdapter = new ColorAdapter(this, colorItems, this);
        shadowAdapter = new ShadowAdapter(this, colorItems, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        listColor.setLayoutManager(linearLayoutManager);
        listColor.setAdapter(colorAdapter);

        listShadow.setLayoutManager(linearLayoutManager2);
        listShadow.setAdapter(shadowAdapter);
    }

    /**
     * Pads the picked image with a transparent margin before it becomes a sticker. For a 101x60
     * bitmap the canvas is 151x90, since the (int) cast drops 151.5 to 151, and the image is drawn
     * at (25, 15).
     */
    private void addSticker(Bitmap bitmap){

        // Centre the sticker image on a canvas 1.5 times its size
        int w = (int) (bitmap.getWidth()*1.5f);
        int h = (int) (bitmap.getHeight()*1.5f);

        // A new ARGB_8888 bitmap starts fully transparent, so the margin around the drawn image
        // stays clear.
        Bitmap resizeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resizeBitmap);
        float x = w/2f -bitmap.getWidth()/2f;
        float y = h/2f - bitmap.getHeight()/2f;
        canvas.drawBitmap(bitmap, x, y, null);

        // Alpha 255 makes the sticker fully opaque.
        DrawableSticker drawableSticker = new DrawableSticker(BitmapUtils.bitmapToDrawable(getResources(), resizeBitmap)).setAlpha(255);
        stickerView.addSticker(drawableSticker);
    }

    /**
     * New text stickers start centred; resizeText sizes the sticker to its text before it is
     * added.
     */
    public void addTextSticker(String text){

        TextSticker textSticker = new TextSticker(this);
        textSticker.setText(text);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.resizeText();
        stickerView.addSticker(textSticker);
    }

    /**
     * Changes the existing sticker in place; replace and invalidate make the view redraw it with
     * the new text.
     */
    public void editTextSticker(String text){
        currentTextSticker.setText(text);
        currentTextSticker.resizeText();
        stickerView.replace(currentTextSticker);
        stickerView.invalidate();
    }

    /**
     * The cast expects setImageURI to leave a BitmapDrawable in the view; its bitmap becomes the
     * first currentBitmap.
     */
    private void loadImage(){
        imagePath =  getIntent().getStringExtra("imagePath");
        photo.setImageURI(Uri.fromFile(new File(imagePath)));
        currentBitmap = ((BitmapDrawable)photo.getDrawable()).getBitmap();
    }

    /**
     * The filter screen reads the image from disk, so currentBitmap is written out first and the
     * screen opens only after that write succeeds.
     */
    private void moveFilterActivity(){

        savePhotoForSomething(currentBitmap);
    }

    /**
     * Request code 1 routes the editor's result to the text branch of onActivityResult; an empty
     * string means a new sticker.
     */
    private void moveEditTextActivity(String text){
        Intent intent = new Intent(this, EditTextActivity.class);
        intent.putExtra(KEY_CURRENT_TEXT, text);
        startActivityForResult(intent, 1);
    }

    /**
     * Request code 3 routes the picked sticker to the sticker branch of onActivityResult.
     */
    private void moveStickerActivity(){
        Intent intent = new Intent(this, StickerActivity.class);
        startActivityForResult(intent, 3);
    }


    /**
     * ExtraUtils.saveFolder runs off the UI thread; FilterActivity starts with code 2 and a slide
     * animation only when it returns true, and on false nothing visible happens.
     */
    @SuppressLint("StaticFieldLeak") private void savePhotoForSomething(Bitmap bitmap){
        new AsyncTask<Void, Void, Boolean>(){
            @Override protected Boolean doInBackground(Void... voids) {
                return ExtraUtils.saveFolder(bitmap);
            }

            @Override protected void onPostExecute(Boolean aBoolean) {
                if(aBoolean == true){
                    Intent intent = new Intent(EditActivity.this, FilterActivity.class);
                    startActivityForResult(intent, 2);
                    overridePendingTransition(R.anim.animation_in_screen, R.anim.animation_out_screen);
                }

                super.onPostExecute(aBoolean);
            }
        }.execute();
    }

    /**
     * Main toolbar: opens the other screens, changes the image directly, or enters crop mode.
     */
    @OnClick({R.id.btnAddText, R.id.btnCrop, R.id.btnFilter, R.id.btnFlipH, R.id.btnPhotoEditor,
        R.id.btnFlipV, R.id.btnSticker, R.id.btnRotate, R.id.imvBack})
    public void onMainMenuClicked(View view) {
        switch (view.getId()){
            case R.id.btnAddText:
                // Hides every panel, opens the editor with empty text and highlights the add-text
                // button.
                setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                moveEditTextActivity("");
                selectedMenu(true, false, false);
                break;
            case R.id.btnCrop:
                // Entering crop mode: both croppers get currentBitmap so switching shape keeps the
                // same image, the rectangle shape and free ratio start selected, and txtSave reads
                // Done so save() crops instead of writing a file.
                modeCrop = true;
                typeCrop = 1;
                typeMode = TYPE_CROP;
                txtSave.setText(getString(R.string.done));
                layoutMenuFilter.setVisibility(View.GONE);
                radioRect.setChecked(true);
                cropImageView.setImageBitmap(currentBitmap);
                cropImageOval.setImageBitmap(currentBitmap);
                swapmenu(View.GONE, View.GONE, View.VISIBLE);
                setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                setBottomCrop(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                setLayoutCrop(View.VISIBLE, View.GONE);
                break;
            case R.id.btnFilter:
                moveFilterActivity();
                break;
            case R.id.btnFlipH:
                // Flip and rotate replace currentBitmap, so repeated presses build on each other;
                // two horizontal flips restore the original.
                newBitmap = BitmapUtils.flipHorizontalBitmap(currentBitmap);
                currentBitmap = newBitmap;
                photo.setImageBitmap(currentBitmap);
                break;
            case R.id.btnFlipV:
                newBitmap = BitmapUtils.flipVerticalBitmap(currentBitmap);
                currentBitmap = newBitmap;
                photo.setImageBitmap(newBitmap);
                break;
            case R.id.btnPhotoEditor:
                // Shows only the filter panel and highlights the photo editor button.
                setMenu(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                selectedMenu(false, true, false);
                break;
            case R.id.btnRotate:
                // Each press turns the image by -90 degrees from its current state; four presses
                // bring it back to its starting orientation.
                newBitmap = BitmapUtils.rotateBitmap(currentBitmap, -90.0F);
                currentBitmap = newBitmap;
                photo.setImageBitmap(newBitmap);
                break;
            case R.id.btnSticker:
                setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                moveStickerActivity();
                // Hides the filter panel and highlights the sticker button while the picker is
                // open; the result handler clears the highlight.
                layoutMenuFilter.setVisibility(View.GONE);
                selectedMenu(false, false, true);
                break;
            // The back arrow does the same as the system back button.
            case R.id.imvBack:
                if (modeCrop){
                   backtoEdit();
                }else {
                    finish();
                }
                break;
        }
    }



    /**
     * Highlights each toolbar button whose flag is true and paints the rest black; all false
     * clears every highlight.
     */
    private void selectedMenu(boolean addTextSelected, boolean photoEditorSelected, boolean stickerSelected){
        if (photoEditorSelected){
            btnPhotoEditor.setBackgroundColor(getResources().getColor(R.color.menu_select));
        }else {
            btnPhotoEditor.setBackgroundColor(getResources().getColor(R.color.black));

        }

        if (addTextSelected){
            btnAddText.setBackgroundColor(getResources().getColor(R.color.menu_select));
        }else {
            btnAddText.setBackgroundColor(getResources().getColor(R.color.black));
        }

        if (stickerSelected){
            btnSticker.setBackgroundColor(getResources().getColor(R.color.menu_select));
        }else{
            btnSticker.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }
    /**
     * Only RESULT_OK is handled, so a cancelled screen leaves the image and stickers unchanged.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK){
            if(requestCode == 1){
                // Empty text is ignored; the typeEdit flag decides whether the text replaces
                // currentTextSticker's text or makes a new sticker.
                if(!data.getStringExtra(KEY_TEXT).isEmpty()){
                    String text = data.getStringExtra(KEY_TEXT);
                    boolean isEdit = data.getBooleanExtra(typeEdit, false);
                    if (isEdit){
                        editTextSticker(text);
                    }else {
                        addTextSticker(text);
                    }

                }
            }
            else if(requestCode == 2){
                // The filter result is read from the fixed path Constants.fileTmp; if that file is
                // missing, the current image stays as it is.
                File file = new File(Constants.fileTmp);
                if (file.exists()){

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    photo.setImageBitmap(bitmap);
                    currentBitmap = bitmap;
                }

            }
            else if(requestCode == 3){
                // A sticker is added only when the screen reports a selection, the temporary file
                // exists and it decodes; the sticker button's highlight is cleared in every case.
                String typeFinish = data.getStringExtra(KEY_TYPE_FINISH_STICKER);
                if(typeFinish.equals(KEY_STICKER_SELECTED)){
                    File file = new File(Constants.fileStickerTmp);
                    if(file.exists()){
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        if (bitmap != null){
                            addSticker(bitmap);
                        }
                    }
                }
                selectedMenu(false, false, false);
            }
        }
    }

    /**
     * Shows one of the three toolbars: main, text editing or crop.
     */
    private void swapmenu(int menuMain, int menuEditText, int menuCrop){
        layoutMenu.setVisibility(menuMain);
        layoutMenuEdittext.setVisibility(menuEditText);
        layoutMenuCrop.setVisibility(menuCrop);
    }



    /**
     * Switches the toolbars to the kind of sticker under the finger; the other events are left
     * empty.
     */
    private void onListenerSticker() {

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override public void onStickerTouchedDown(@NonNull Sticker sticker) {
                // A touched text sticker becomes the target of the style handlers, shows the text
                // toolbar and reloads the font previews with its text.
                if(sticker instanceof  TextSticker){
                    currentMode = MODE_TEXT_STICKER;
                    currentTextSticker = (TextSticker) sticker;
                    swapmenu(View.GONE, View.VISIBLE, View.GONE);
                    loadFont(currentTextSticker.getText());
                }
                else if(sticker instanceof DrawableSticker){
                    swapmenu(View.VISIBLE, View.GONE, View.GONE);
                    setBottomText(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    currentMode = MODE_STICKER;
                }
            }

            // Opens the editor with the text of currentTextSticker, which the touch-down before
            // this tap has set.
            @Override public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                if(sticker instanceof  TextSticker){
                    currentText = currentTextSticker.getText();
                    moveEditTextActivity(currentText);
                }
            }

            @Override public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            // Tapping outside hides the handles and border; the text panels are reset only when
            // the last touched sticker was text, and currentMode is not cleared.
            @Override public void onStickerOutSide() {
                hideBorderSticker();
                if(currentMode == MODE_TEXT_STICKER){
                    swapmenu(View.VISIBLE, View.GONE, View.GONE);
                    setBottomText(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                }
                selectedMenu(false, false, false);
            }
        });
    }

    /**
     * setShowIcons and setShowBorder alone don't redraw; the posted postInvalidate asks for a
     * redraw.
     */
    public void hideBorderSticker(){
        stickerView.setShowIcons(false);
        stickerView.setShowBorder(false);
        stickerView.post(new Runnable() {
            @Override public void run() {
                stickerView.postInvalidate();
            }
        });
    }

    /**
     * Called after every style change so the sticker view draws currentTextSticker again.
     */
    public void refreshText(){
        stickerView.replace(currentTextSticker);
        stickerView.invalidate();
    }

    /**
     * Text toolbar: each tab shows its own panel plus its marker, and the three alignment buttons
     * apply at once.
     */
    @OnClick({R.id.btnAdd, R.id.btnColor, R.id.btnFont, R.id.btnShadow,
    R.id.btnAlign, R.id.btnLeft, R.id.btnCenter, R.id.btnRight})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btnAdd:
                setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                moveEditTextActivity("");
                // Opens the editor for a new sticker and marks the Add tab.
                setBottomText(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                break;
            case R.id.btnColor:
                setMenu(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                setBottomText(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                break;
            case R.id.btnFont:
                setMenu(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                setBottomText(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                break;
            case R.id.btnShadow:
                setMenu(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                setBottomText(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                break;
            case R.id.btnAlign:
                setMenu(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                setBottomText(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
            // Each alignment button stores its code in type, then setTextAlign applies it to
            // currentTextSticker.
            case R.id.btnCenter:
                type = TYPE_CENTER;
                setTextAlign(type);
                break;
            case R.id.btnLeft:
                type = TYPE_LEFT;
                setTextAlign(type);
                break;
            case R.id.btnRight:
                type = TYPE_RIGHT;
                setTextAlign(type);
                break;
        }
    }

    /**
     * Maps TYPE_LEFT to ALIGN_NORMAL, TYPE_CENTER to ALIGN_CENTER and TYPE_RIGHT to
     * ALIGN_OPPOSITE; any other code keeps the old alignment but still resizes and redraws.
     */
    private void setTextAlign(int type){
        switch (type){
            case TYPE_LEFT:
                currentTextSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                break;
            case TYPE_CENTER:
                currentTextSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                break;
            case TYPE_RIGHT:
                currentTextSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                break;
        }
        currentTextSticker.resizeText();
        refreshText();
    }

    @Override public void onColorSelected(int position, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it can't read, so the
        // colour list must hold strings such as "#RRGGBB".
        currentTextSticker.setTextColor(Color.parseColor(color));
        refreshText();
    }

    @Override public void onColorShadowSelected(String color) {
        // Adds a shadow in the chosen colour with radius 1, offset one pixel right and one down.
        currentTextSticker.setShadowLayer(1.0F, 1.0F, 1.0F, Color.parseColor(color), 1);
        refreshText();
    }

    @Override public void onFontSelected(Typeface fontFamily) {
        currentTextSticker.setTypeface(fontFamily);
        refreshText();
    }

    @Override public void onTouchDown() {

    }

    @Override public void onTouchUp() {

    }

    @Override public void onScaleFinished(float scale) {

    }



    /**
     * Arguments go filter, colour, shadow, font, align; each is a View visibility constant.
     */
    public void setMenu(int menuFilter, int menuColor, int menuShadow, int menuFont,
        int menuAlign){
        layoutMenuFilter.setVisibility(menuFilter);
        layoutColor.setVisibility(menuColor);
        layoutShadow.setVisibility(menuShadow);
        layoutFont.setVisibility(menuFont);
        layoutAlign.setVisibility(menuAlign);
    }

    /**
     * Here the order is add, colour, font, shadow, align, which swaps font and shadow compared
     * with setMenu.
     */
    public void setBottomText(int btnAdd, int btnColor, int btnFont, int btnShadow,
        int btnAlign){
        bottomAdd.setVisibility(btnAdd);
        bottomColor.setVisibility(btnColor);
        bottomFont.setVisibility(btnFont);
        bottomShadow.setVisibility(btnShadow);
        bottomAlign.setVisibility(btnAlign);
    }

    /**
     * Order is free, 1:1, 4:3, 16:9, 9:16.
     */
    public void setBottomCrop(int free, int btn11, int btn43, int btn169, int btn916){
        bottomFree.setVisibility(free);
        bottom11.setVisibility(btn11);
        bottom43.setVisibility(btn43);
        bottom169.setVisibility(btn169);
        bottom916.setVisibility(btn916);
    }

    public void setLayoutCrop(int viewRect, int viewOval){
        layoutCropRect.setVisibility(viewRect);
        layoutCropOval.setVisibility(viewOval);
    }

    /**
     * Only the newly checked button acts, because the unchecked one is skipped by if(b); switching
     * shape changes which cropper setScale and save() use, and the chosen ratio is not carried
     * over.
     */
    public void listenerRdo(){
        radioRect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.e("is", b+"");
                if(b){
                    typeCrop = 1;
                    setLayoutCrop(View.VISIBLE, View.GONE);
                }
            }
        });

        radioOval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.e("is2", b+"");
                if(b){
                    typeCrop = 2;
                    setLayoutCrop(View.GONE, View.VISIBLE);
                }
            }
        });
    }

    /**
     * Ratio buttons pass indexes 0 to 4 to setScale; txtSave is handled here too, so it both
     * finishes a crop and saves the final image.
     */
    @OnClick({R.id.btnFree, R.id.btn11, R.id.btn43, R.id.btn169,R.id.btn916, R.id.txtSave}) public void onCropViewClicked(
        View view) {
        switch (view.getId()){
            case R.id.btnFree:
                setBottomCrop(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                setScale(0, typeCrop);
                break;
            case R.id.btn11:
                setBottomCrop(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                setScale(1, typeCrop);
                break;
            case R.id.btn43:
                setBottomCrop(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                setScale(2, typeCrop);
                break;
            case R.id.btn169:
                setBottomCrop(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                setScale(3, typeCrop);
                break;
            case R.id.btn916:
                setBottomCrop(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                setScale(4, typeCrop);
                break;
            case R.id.txtSave:
                save();
                break;
        }

    }

    /**
     * In crop mode the chosen cropper's output becomes currentBitmap and the screen goes back to
     * editing; otherwise the sticker view is written to a new file.
     */
    private void save(){
        if(typeMode == TYPE_CROP){
            if(typeCrop ==1){
                currentBitmap = cropImageView.getCroppedImage();
            }
            else {
                // The oval cropper's rectangle is turned into an oval image by
                // CropImage.toOvalBitmap before it becomes currentBitmap.
                currentBitmap = CropImage.toOvalBitmap(cropImageOval.getCroppedImage());
            }
            backtoEdit();

        }else {
            // If no file can be made, nothing is saved and no message is shown.
            file = FileUtil.getNewFile(this, "PhotoEditorSpecial");
            if(file != null && stickerView !=  null){
                // The Hawk "mode" setting defaults to "hd"; "hd" passes 1 to stickerView.save and
                // any other value passes 0.
                if(Hawk.get("mode", "hd").equals("hd")){
                    stickerView.save(file, 1);
                }else {
                    stickerView.save(file, 0);
                }

                Toast.makeText(this, getString(R.string.savesuccess), Toast.LENGTH_SHORT).show();
                // The share screen opens only once the interstitial closes, and it gets the saved
                // file's path.
                InterstitialUtil.getShareIntance().showInterstitialAd(new InterstitialUtil.AdCloseListener() {
                    @Override public void onAdClose() {
                        moveShareActivity(file.getAbsolutePath());
                    }
                });
            }
        }
    }

    /**
     * Passes the path under the same "imagePath" key this screen reads, then finishes so back
     * doesn't return here.
     */
    private void moveShareActivity(String path){
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("imagePath", path);
        startActivity(intent);
        finish();
    }

    /**
     * Index 0 clears the ratio for free cropping; 1 to 4 set 1:1, 4:3, 16:9 and 9:16 as width to
     * height, so index 2 gives a 4:3 frame. typeCrop 1 applies it to the rectangular cropper and
     * any other value to the oval one.
     */
    public void setScale(int type, int typeCrop) {
        Log.e("TB", "ty"+typeCrop);
        switch (type) {
            case 0:
              if(typeCrop == 1){
                  cropImageView.clearAspectRatio();
              }else {
                  cropImageOval.clearAspectRatio();
              }
                break;
            case 1:
                if(typeCrop ==1){
                    cropImageView.setAspectRatio(1, 1);
                }else {
                    cropImageOval.setAspectRatio(1,1);
                }
                break;
            case 2:
                if(typeCrop == 1){
                    cropImageView.setAspectRatio(4, 3);
                }else {
                    cropImageOval.setAspectRatio(4,3);
                }

                break;
            case 3:
                if(typeCrop == 1){
                    cropImageView.setAspectRatio(16, 9);
                }else{
                    cropImageOval.setAspectRatio(16, 9);
                }

                break;
            case 4:
                if(typeCrop == 1){
                    cropImageView.setAspectRatio(9, 16);
                }else{
                    cropImageOval.setAspectRatio(9, 16);
                }

                break;
        }
    }

    /**
     * Shows currentBitmap, which holds the crop if save() ran and the old image if crop was
     * cancelled; sets typeMode to 2 so the next save writes a file, and restores the main toolbar.
     */
    public void backtoEdit(){
        modeCrop = false;
        typeMode = 2;
        photo.setImageBitmap(currentBitmap);
        txtSave.setText(getString(R.string.save));
        swapmenu(View.VISIBLE, View.GONE, View.GONE);
        setLayoutCrop(View.GONE, View.GONE);
        selectedMenu(false, false, false);
    }

    @Override public void onScale(float scale) {

    }

    /**
     * In crop mode back only leaves crop mode; otherwise the default back closes the screen.
     */
    @Override public void onBackPressed() {
        if (modeCrop){
            backtoEdit();
        }else {
            super.onBackPressed();
        }

    }


    @Override public void onZoomLayoutScale(float scaleFactor) {

    }
}
