/*
 * Drives the sticker picker screen under Robolectric: each test builds the activity, taps views
 * with click(), and checks the list contents or the result the activity hands back. stickers()
 * reads the grid's adapter again on each call, so it sees the new list after a category tap.
 */
package com.calrora.photoeditor.sticker;

import static com.calrora.photoeditor.TestImages.click;
import static com.calrora.photoeditor.TestImages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    private StickerActivity activity;

    @Before
    public void open() {
        // Each AsyncTask runs its background step inline on the calling thread instead of on a
        // pool thread, so no test waits on another thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        idle();
    }

    private String stickers() {
        // Each path is followed by one space, so the expected strings end in a space and an empty
        // grid gives an empty string.
        StringBuilder paths = new StringBuilder();
        for (StickersItem item : ((StickerAdapter) activity.listSticker.getAdapter()).getStickersItems()) {
            paths.append(item.getPath()).append(' ');
        }
        return paths.toString();
    }

    @Test
    public void categoriesOpenTheirStickers() {
        assertEquals(2, activity.listMenuSticker.getAdapter().getItemCount());
        assertEquals("stickers/emoji/orange.png stickers/emoji/pink.png stickers/emoji/sun.png ", stickers());
        // Position 1 is the second of the two categories, and tapping it refills the grid with the
        // shapes stickers.
        click(activity.listMenuSticker.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("stickers/shapes/diamond.png stickers/shapes/square.png stickers/shapes/triangle.png ",
                stickers());
    }

    @Test
    public void pickedStickerIsHandedBack() {
        // Position 2 of the first category is stickers/emoji/sun.png, and the tap goes to the
        // image view inside that cell.
        click(activity.listSticker.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgSticker));
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("StickerSelected", shadowOf(activity).getResultIntent().getStringExtra("keySticker"));
        // The picked image comes back through this file, while the result intent carries only a
        // marker string.
        Bitmap sun = BitmapFactory.decodeFile(Constants.fileStickerTmp);
        assertEquals(96, sun.getWidth());
        assertEquals(Color.TRANSPARENT, sun.getPixel(0, 0));
        assertEquals(Color.rgb(253, 216, 53), sun.getPixel(48, 48));
    }

    @Test
    public void backHandsBackNoSticker() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back uses the same key with the marker "back", so a caller can tell it apart from a
        // pick.
        assertEquals("back", shadowOf(activity).getResultIntent().getStringExtra("keySticker"));
    }
}
