/*
 * Drives the filter screen under Robolectric against a test image written to the shared temp path.
 * It checks the filter list loaded from assets, how each filter's strength bar and preview behave
 * as filters are picked in turn, and what apply and cancel leave in that file. Before each test,
 * open() makes background tasks run inline and then builds the screen. pick() scrolls the list and
 * taps an entry, and shownRed() reads the preview's top-left pixel, which starts out pure red.
 */
package com.calrora.photoeditor.filter;

import static com.calrora.photoeditor.TestImages.click;
import static com.calrora.photoeditor.TestImages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.TestImages;
import com.calrora.photoeditor.adapter.FilterAdapter;
import com.calrora.photoeditor.model.FilterItem;
import com.calrora.photoeditor.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    private FilterActivity activity;

    @Before
    public void open() throws Exception {
        // This must come before the screen is built, so the loading task the screen starts during
        // setup runs at once on this thread instead of waiting on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The screen loads this file and apply writes back to it, so rewriting it here starts each
        // test from an unfiltered image whose top-left pixel the asserts expect to be red.
        TestImages.writeQuarters(new File(Constants.fileTmp), 4, 4);
        activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        idle();
    }

    private void pick(int position) {
        // Scrolling and letting layout run first makes the holder exist. An off-screen position
        // would give a null holder and fail on itemView.
        activity.listEffect.scrollToPosition(position);
        idle();
        click(activity.listEffect.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The top left (red) pixel of the image that the screen shows. */
    private int shownRed() {
        // This relies on the preview being the first child of imgEdit and drawing a
        // BitmapDrawable; if either changes, the cast fails.
        ImageView shown = (ImageView) activity.imgEdit.getChildAt(0);
        return ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void listsTheFiltersFromAssetsInTheirOrder() {
        // The loading bar being gone shows that the asset filters finished loading before the
        // names are read.
        assertEquals(View.GONE, activity.pgLoading.getVisibility());
        StringBuilder names = new StringBuilder();
        for (FilterItem item : ((FilterAdapter) activity.listEffect.getAdapter()).getFilterItems()) {
            names.append(item.getName()).append(' ');
        }
        // Each name is followed by a space, so the expected text ends in one.
        assertEquals("Original Bright Contrast Mono Sepia ", names.toString());
        assertEquals(Color.RED, shownRed());
    }

    @Test
    public void pickedFilterShowsAtItsStrengthAndKeepsIt() {
        // Position 0 is Original, which has no strength and so shows no bar; position 4 is Sepia,
        // whose bar opens at the default.
        pick(0);
        assertEquals(View.GONE, activity.layoutSeekbar.getVisibility());
        assertEquals(Color.RED, shownRed());

        pick(4);
        assertEquals(View.VISIBLE, activity.layoutSeekbar.getVisibility());
        assertEquals(FilterItem.DEFAULT_VALUE, activity.skbFilter.getProgress());
        activity.skbFilter.setProgress(100);
        assertEquals("100%", activity.txtProgress.getText().toString());
        // Full sepia of pure red.
        assertEquals(Color.rgb(100, 89, 69), shownRed());

        // Switching to Mono shows Mono's own default, while Sepia's 100 stays stored with Sepia
        // and comes back when Sepia is picked again.
        pick(3);
        assertEquals(FilterItem.DEFAULT_VALUE, activity.skbFilter.getProgress());
        pick(4);
        assertEquals(100, activity.skbFilter.getProgress());
        assertEquals(Color.rgb(100, 89, 69), shownRed());

        // Re-picked with its bar already at the kept strength, sepia still shows at that strength.
        pick(3);
        // SeekBar skips its change listener when set to the value it already holds. So here
        // Sepia's preview must be drawn from its kept strength when it is picked, not from a
        // progress change.
        activity.skbFilter.setProgress(100);
        pick(4);
        assertEquals(100, activity.skbFilter.getProgress());
        assertEquals(Color.rgb(100, 89, 69), shownRed());
    }

    @Test
    public void applyWritesTheFilteredImageBack() {
        pick(3);
        activity.skbFilter.setProgress(100);
        click(activity.findViewById(R.id.imgApply));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap written = BitmapFactory.decodeFile(Constants.fileTmp);
        // Mono at full strength turns red into its grey.
        int grey = Math.round(0.2125f * 255);
        assertEquals(Color.rgb(grey, grey, grey), written.getPixel(0, 0));
    }

    @Test
    public void cancelLeavesTheImageAsItWas() {
        // Cancel must leave the temp file untouched, so after Bright is picked its top-left pixel
        // is still the red it was written with.
        pick(1);
        click(activity.findViewById(R.id.imgCancel));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(Color.RED, BitmapFactory.decodeFile(Constants.fileTmp).getPixel(0, 0));
    }
}
