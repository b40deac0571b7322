/*
 * Checks the saved-images screen with nothing saved and with two saved images. open() makes
 * background tasks run inline before building the screen, so the folder scan started during setup
 * has finished when the asserts run. In the listed case, the newest image sits at position 0, and
 * tapping it hands its path to the share screen.
 */
package com.calrora.photoeditor.save;

import static com.calrora.photoeditor.TestImages.click;
import static com.calrora.photoeditor.TestImages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calrora.photoeditor.TestImages;
import com.calrora.photoeditor.share.ShareActivity;
import com.calrora.photoeditor.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveImageActivityTest {
    private SaveImageActivity open() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SaveImageActivity screen = Robolectric.buildActivity(SaveImageActivity.class).setup().get();
        idle();
        return screen;
    }

    @Test
    public void noSavedImageShowsTheNotFoundText() {
        SaveImageActivity screen = open();
        assertEquals(View.VISIBLE, screen.txtNotFound.getVisibility());
        assertEquals(View.GONE, screen.loadingBar.getVisibility());
        // With nothing found, the list gets no adapter at all rather than an empty one.
        assertNull(screen.listImages.getAdapter());
    }

    @Test
    public void savedImagesAreListedNewestFirstAndATapOpensShare() throws Exception {
        // Both files come from the same getNewFile call, which must return two different files for
        // the count of 2 to hold.
        File older = TestImages.writeQuarters(FileUtil.getNewFile(RuntimeEnvironment.getApplication(), "PhotoEditorSpecial"), 4, 4);
        File newer = TestImages.writeQuarters(FileUtil.getNewFile(RuntimeEnvironment.getApplication(), "PhotoEditorSpecial"), 4, 4);
        // Setting the older file's time to 1000 ms after the epoch puts it behind the newer file,
        // whose time is now.
        assertTrue(older.setLastModified(1000));
        // A non-image file in the same folder must be left out of the listing, which is why the
        // count stays at 2.
        new File(newer.getParentFile(), "notes.txt").createNewFile();

        SaveImageActivity screen = open();
        assertEquals(View.GONE, screen.txtNotFound.getVisibility());
        assertEquals(2, screen.listImages.getAdapter().getItemCount());
        click(screen.listImages.findViewHolderForAdapterPosition(0).itemView);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), share.getStringExtra("imagePath"));
        // The screen finishes itself once it hands off to share.
        assertTrue(screen.isFinishing());
    }
}
