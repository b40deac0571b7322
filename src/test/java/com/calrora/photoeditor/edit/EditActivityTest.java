/*
 * Drives EditActivity as a user would. Each test opens it on a 40 x 20 quarters photo, taps its
 * buttons and drags on its sticker view, answers the screens it asks for, then checks the shown
 * bitmap, the saved file or what the sticker view draws. The other screens never run: answer hands
 * back the result they would return, and the working files named in Constants carry the images
 * they would pass.
 */
package com.calrora.photoeditor.edit;

import static com.calrora.photoeditor.TestImages.click;
import static com.calrora.photoeditor.TestImages.drag;
import static com.calrora.photoeditor.TestImages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.TestImages;
import com.calrora.photoeditor.filter.FilterActivity;
import com.calrora.photoeditor.share.ShareActivity;
import com.calrora.photoeditor.sticker.StickerActivity;
import com.calrora.photoeditor.text.EditTextActivity;
import com.calrora.photoeditor.utils.Constants;
import com.calrora.photoeditor.utils.ExtraUtils;
import com.orhanobut.hawk.Hawk;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    private EditActivity activity;

    @Before
    public void openEditor() throws Exception {
        // Makes AsyncTask work run at once on the calling thread, so anything the editor starts
        // that way is done before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Wider than tall, so a quarter turn shows as 20 x 40, and every crop ratio below is
        // limited by the height of 20.
        File image = TestImages.writeQuarters(
                new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/photo.png"), 40, 20);
        Intent intent = new Intent().putExtra("imagePath", image.getAbsolutePath());
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Runs what setup left posted on the main looper before a test reads the photo.
        idle();
    }

    private Bitmap photo() {
        // Read again after each tap, since the edits give the view a new bitmap.
        return ((BitmapDrawable) activity.photo.getDrawable()).getBitmap();
    }

    private void tap(int id) {
        click(activity.findViewById(id));
    }

    /** The request that the editor made for another screen, answered by that screen. */
    private void answer(Class<? extends Activity> screen, Intent result) {
        // Takes the request off the queue, so each request is answered once, and checks it went to
        // the expected screen before handing back RESULT_OK with the given extras.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void flipsAndRotatesTheImage() {
        // Trace: the left-right flip brings the top right green to (0, 0); the top-bottom flip
        // then brings the bottom right white there.
        assertEquals(Color.RED, photo().getPixel(0, 0));
        tap(R.id.btnFlipH);
        assertEquals(Color.GREEN, photo().getPixel(0, 0));
        tap(R.id.btnFlipV);
        assertEquals(Color.WHITE, photo().getPixel(0, 0));
        tap(R.id.btnRotate);
        // A quarter turn swaps the sides: 40 x 20 becomes 20 x 40.
        assertEquals(20, photo().getWidth());
        assertEquals(40, photo().getHeight());
        // A quarter turn to the left brings the top right corner (blue after both flips) to the top left.
        assertEquals(Color.BLUE, photo().getPixel(0, 0));
    }

    @Test
    public void cropsToEachRatio() {
        // Each row is a ratio button and the expected size. Crops build on each other, but with
        // the height of 20 limiting every ratio, the width is 20 times the ratio rounded: 20 x
        // 16/9 = 35.6 gives 36, 20 x 4/3 = 26.7 gives 27, 20 x 9/16 = 11.25 gives 11.
        int[][] steps = {{R.id.btnFree, 40, 20}, {R.id.btn169, 36, 20}, {R.id.btn43, 27, 20},
                {R.id.btn11, 20, 20}, {R.id.btn916, 11, 20}};
        for (int[] step : steps) {
            tap(R.id.btnCrop);
            assertEquals(View.VISIBLE, activity.layoutMenuCrop.getVisibility());
            // While cropping, the save button reads done, and the tap on it applies the crop
            // instead of saving.
            assertEquals(activity.getString(R.string.done), activity.txtSave.getText().toString());
            tap(step[0]);
            tap(R.id.txtSave);
            assertEquals(step[1], photo().getWidth());
            assertEquals(step[2], photo().getHeight());
            assertEquals(View.GONE, activity.layoutMenuCrop.getVisibility());
            assertEquals(View.VISIBLE, activity.layoutMenu.getVisibility());
        }
    }

    @Test
    public void ovalCropClearsTheCorners() {
        tap(R.id.btnCrop);
        activity.radioOval.performClick();
        idle();
        // Choosing the oval swaps the rectangle frame for the oval one.
        assertEquals(View.VISIBLE, activity.layoutCropOval.getVisibility());
        assertEquals(View.GONE, activity.layoutCropRect.getVisibility());
        tap(R.id.btn11);
        tap(R.id.txtSave);
        assertEquals(20, photo().getWidth());
        // A 1:1 crop of 40 x 20 is a 20 x 20 square; its corner lies outside the oval, so it comes
        // out clear.
        assertEquals(Color.TRANSPARENT, photo().getPixel(0, 0));
        // The centred square starts at x 10, so its lower left is the image's blue quarter.
        assertEquals(Color.BLUE, photo().getPixel(7, 12));
    }

    @Test
    public void backLeavesCropAndKeepsTheImage() {
        // Kept to show that backing out of a crop leaves the very same bitmap object, not a copy.
        Bitmap before = photo();
        tap(R.id.btnCrop);
        tap(R.id.btn11);
        // Back while cropping drops the chosen ratio, hides the frame and turns the button back to
        // save.
        tap(R.id.imvBack);
        assertSame(before, photo());
        assertEquals(activity.getString(R.string.save), activity.txtSave.getText().toString());
        assertEquals(View.GONE, activity.layoutCropRect.getVisibility());
        // Back from the main menu, no longer cropping, closes the editor.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private File save() {
        // Outside crop mode this tap saves: a toast, a new file in DCIM/PhotoEditorSpecial under
        // external storage, then the share screen with its path, and the editor finishes.
        tap(R.id.txtSave);
        assertEquals(activity.getString(R.string.savesuccess), ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        File file = new File(share.getStringExtra("imagePath"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/PhotoEditorSpecial"),
                file.getParentFile());
        return file;
    }

    @Test
    public void savesHdAtTwiceTheViewSizeThenOpensShare() {
        // Hawk's "mode" picks the saved size; with "hd" a 300 x 300 sticker view would be saved at
        // 600 x 600.
        Hawk.put("mode", "hd");
        Bitmap saved = BitmapFactory.decodeFile(save().getPath());
        assertEquals(2 * activity.stickerView.getWidth(), saved.getWidth());
        assertEquals(2 * activity.stickerView.getHeight(), saved.getHeight());
    }

    @Test
    public void savesNormalAtTheViewSize() {
        // "normal" keeps the sticker view's own size.
        Hawk.put("mode", "normal");
        Bitmap saved = BitmapFactory.decodeFile(save().getPath());
        assertEquals(activity.stickerView.getWidth(), saved.getWidth());
        assertEquals(activity.stickerView.getHeight(), saved.getHeight());
    }

    @Test
    public void filterResultReplacesTheImage() throws Exception {
        tap(R.id.btnFilter);
        // The editor hands its image to the filter screen through the working file.
        assertEquals(Color.RED, BitmapFactory.decodeFile(Constants.fileTmp).getPixel(0, 0));
        // Overwrites the working file with an 8 x 8 image, as the filter screen would, so a width
        // of 8 shows that the editor read the file back instead of keeping its own image.
        TestImages.writeQuarters(new File(Constants.fileTmp), 8, 8);
        // The answer carries no extras; the editor takes the new image from the working file
        // alone.
        answer(FilterActivity.class, new Intent());
        assertEquals(8, photo().getWidth());
    }

    private Sticker addPickedSticker() {
        tap(R.id.btnSticker);
        // A plain 20 x 10 image goes into the sticker working file; keySticker "StickerSelected"
        // then tells the editor to add it.
        Bitmap picked = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.YELLOW);
        assertTrue(ExtraUtils.saveFolderSticker(picked));
        answer(StickerActivity.class, new Intent().putExtra("keySticker", "StickerSelected"));
        return activity.stickerView.getCurrentSticker();
    }

    @Test
    public void pickedStickerLandsAndItsCornerIconsZoomFlipAndDelete() {
        Sticker sticker = addPickedSticker();
        assertEquals(1, activity.stickerView.getStickerCount());
        assertTrue(sticker instanceof DrawableSticker);
        // The picked image gets a clear margin: 1.5 times its size.
        assertEquals(30, sticker.getWidth());
        assertEquals(15, sticker.getHeight());

        // Bottom right zooms, top right flips, top left deletes.
        RectF start = sticker.getMappedBound();
        // A drag from the bottom right corner by the sticker's own width and height makes it
        // bigger without flipping it.
        drag(activity.stickerView, start.right, start.bottom, start.width(), start.height());
        assertTrue(sticker.getMappedBound().width() > start.width());
        assertFalse(sticker.isFlippedHorizontally());

        RectF zoomed = sticker.getMappedBound();
        // A touch with no movement on the top right corner acts as a tap on the flip icon; zoomed
        // is still used for the delete below, as flipping leaves the bounds in place.
        drag(activity.stickerView, zoomed.right, zoomed.top, 0, 0);
        assertTrue(sticker.isFlippedHorizontally());

        drag(activity.stickerView, zoomed.left, zoomed.top, 0, 0);
        assertEquals(0, activity.stickerView.getStickerCount());
    }

    @Test
    public void stickerScreenBackAddsNothing() {
        tap(R.id.btnSticker);
        // keySticker "back" means the sticker screen was left without a pick.
        answer(StickerActivity.class, new Intent().putExtra("keySticker", "back"));
        assertEquals(0, activity.stickerView.getStickerCount());
    }

    /** The first line of text that the editor draws. */
    private ShadowCanvas.TextHistoryEvent drawnText() {
        // Draws the sticker view onto a fresh bitmap so that the shadow canvas records each drawn
        // text with its position and paint.
        Canvas canvas = new Canvas(Bitmap.createBitmap(activity.stickerView.getWidth(),
                activity.stickerView.getHeight(), Bitmap.Config.ARGB_8888));
        activity.stickerView.draw(canvas);
        assertTrue(shadowOf(canvas).getTextHistoryCount() > 0);
        return shadowOf(canvas).getDrawnTextEvent(0);
    }

    private void pickThird(int list) {
        RecyclerView recyclerView = activity.findViewById(list);
        // The third row must already be laid out to be clicked; index 2 matches listColor[2] and
        // listFont[2] in the checks.
        assertNotNull(recyclerView.findViewHolderForAdapterPosition(2));
        click(recyclerView.findViewHolderForAdapterPosition(2).itemView);
    }

    @Test
    public void textIsAddedEditedByDoubleTapAndRestyled() {
        tap(R.id.btnAddText);
        // typeEdit false makes the editor add a new text sticker and select it.
        answer(EditTextActivity.class, new Intent().putExtra("text", "Hi").putExtra("typeEdit", false));
        TextSticker sticker = (TextSticker) activity.stickerView.getCurrentSticker();
        assertEquals("Hi", drawnText().text);

        RectF bound = sticker.getMappedBound();
        // A still touch on the text selects it and opens the text menu; the second one right after
        // counts as a double tap and asks the text screen to edit the current text.
        drag(activity.stickerView, bound.centerX(), bound.centerY(), 0, 0);
        assertSame(sticker, activity.currentTextSticker);
        assertEquals(View.VISIBLE, activity.layoutMenuEdittext.getVisibility());
        drag(activity.stickerView, bound.centerX(), bound.centerY(), 0, 0);
        ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals("Hi", request.intent.getStringExtra("current_text"));
        // With typeEdit true the text of the same sticker changes, so the count stays 1 and the
        // first drawn line is still Hi.
        answer(EditTextActivity.class, new Intent().putExtra("text", "Hi\nHello world").putExtra("typeEdit", true));
        assertEquals(1, activity.stickerView.getStickerCount());
        assertEquals("Hi", drawnText().text);

        tap(R.id.btnColor);
        assertEquals(View.VISIBLE, activity.layoutColor.getVisibility());
        pickThird(R.id.list_color);
        // Each list's third row sets that property on the paint of the selected text.
        assertEquals(Color.parseColor(Constants.listColor[2]), drawnText().paint.getColor());

        tap(R.id.btnShadow);
        pickThird(R.id.list_shadow);
        assertEquals(Color.parseColor(Constants.listColor[2]), shadowOf(drawnText().paint).getShadowColor());

        tap(R.id.btnFont);
        pickThird(R.id.list_Font);
        // The typeface is checked by the asset path it was made from, font/ plus the file name.
        assertEquals("font/" + Constants.listFont[2],
                shadowOf(drawnText().paint.getTypeface()).getFontDescription().getFamilyName());

        // New text is centred; on the right its short first line moves further right.
        float centred = drawnText().x;
        tap(R.id.btnAlign);
        tap(R.id.btnRight);
        assertTrue(drawnText().x > centred);

        // A touch at (1, 1), away from the text, deselects it, so the text menu closes and the
        // main menu returns.
        drag(activity.stickerView, 1, 1, 0, 0);
        assertEquals(View.GONE, activity.layoutMenuEdittext.getVisibility());
        assertEquals(View.VISIBLE, activity.layoutMenu.getVisibility());
    }
}
