/*
 * Drives the share screen with an image written under DCIM and passed in the imagePath extra. Each
 * sharing button first checks whether its app's package is installed. With none installed, a test
 * expects a toast per button and no intent, and install() adds a package to the shadow package
 * manager so a test can take the installed path. The image itself reaches other apps as a content
 * Uri from the app's FileProvider.
 */
package com.calrora.photoeditor.share;

import static com.calrora.photoeditor.TestImages.click;
import static com.calrora.photoeditor.TestImages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.TestImages;
import com.facebook.FacebookActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private ShareActivity activity;
    private File image;

    @Before
    public void open() throws Exception {
        TestImages.clearFileProviderRoots();
        image = TestImages.writeQuarters(
                new File(Environment.getExternalStorageDirectory(), "DCIM/PhotoEditorSpecial/IMG_1.jpg"), 8, 8);
        // The screen reads the image it shows and shares from this extra.
        Intent intent = new Intent().putExtra("imagePath", image.getAbsolutePath());
        activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A PackageInfo with only the package name set is enough for the screen's installed check
        // to see the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void showsTheImageAndHomeCloses() {
        idle();
        assertNotNull(activity.imgPhotoShare.getDrawable());
        assertTrue(((LinearLayout) activity.findViewById(R.id.native_ad_container_gg)).getChildAt(0)
                instanceof PublisherAdView);
        click(activity.findViewById(R.id.btnHome));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingAppsShowTheirToasts() {
        click(activity.findViewById(R.id.btnFB));
        assertEquals(activity.getString(R.string.facebook_not_install), ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.btnIns));
        assertEquals(activity.getString(R.string.instagram_not_install), ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.btnMes));
        assertEquals(activity.getString(R.string.message_not_install), ShadowToast.getTextOfLatestToast());
        // None of the three buttons may start anything when its app is missing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void instagramGetsTheImageThroughTheChooser() {
        install("com.instagram.android");
        click(activity.findViewById(R.id.btnIns));
        // The send intent is wrapped in a chooser, so the target is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The send is pinned to that package rather than offered to every app that accepts images.
        assertEquals("com.instagram.android", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // EXTRA_STREAM carries a content Uri from the app's provider, not the file path itself.
        assertEquals("com.calrora.addtext.photoeditor.provider", stream.getAuthority());
    }

    @Test
    public void facebookSharesThePhotoThroughTheShareDialog() {
        // With the package present, the button gets past its not-installed toast to the share
        // dialog.
        install("com.facebook.katana");
        click(activity.findViewById(R.id.btnFB));
        // A test can't give the installed app Facebook's own signature, so the SDK's share dialog
        // answers through its FacebookActivity that it can't show the photo natively. (Messenger's
        // share checks that signature too, so a test reaches only its not-installed toast.)
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), dialog.getComponent().getClassName());
    }
}
