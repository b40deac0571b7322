/*
 * Exercises the start screen's buttons under Robolectric. Settings and menu open directly, while
 * library, camera and saved images depend on permissions, either granted up front through the
 * application shadow or answered by calling onRequestPermissionsResult. Started intents are read
 * off the activity shadow's queue, and each read removes one, so the reads must follow the taps in
 * order. The controller is kept so the camera test can recreate the screen while a capture is
 * pending.
 */
package com.calrora.photoeditor.main;

import static com.calrora.photoeditor.TestImages.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.TestImages;
import com.calrora.photoeditor.edit.EditActivity;
import com.calrora.photoeditor.save.SaveImageActivity;
import com.calrora.photoeditor.setting.SettingActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void open() {
        // setup() runs create, start and resume, so the buttons are live for click().
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the permissions as held for the whole app, so the screen's checks pass and it
        // starts its intent without asking.
        shadowOf(app).grantPermissions(permissions);
    }

    private String startedScreen() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The screen asked for permissions and started nothing else. */
    private ShadowActivity.PermissionsRequest permissionsAsked() {
        // Robolectric records a permission request as a started activity with this action. The
        // null check after it proves no other screen was opened alongside.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        return shadowOf(activity).getLastRequestedPermission();
    }

    @Test
    public void opensSettingsAndMenuAndShowsTheAdContainer() {
        LinearLayout ads = activity.findViewById(R.id.native_ad_container_gg);
        assertTrue(ads.getChildAt(0) instanceof PublisherAdView);
        click(activity.findViewById(R.id.btnSetting));
        // Each startedScreen() call takes the next intent off the queue, so the settings check
        // must come before the menu one.
        assertEquals(SettingActivity.class.getName(), startedScreen());
        click(activity.findViewById(R.id.btnMenu));
        assertEquals(SlideMenuActivity.class.getName(), startedScreen());
    }

    @Test
    public void libraryPickOpensTheEditorWithThatImage() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.btnLibrary));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertTrue(pick.requestCode != 1);

        // The picked file is handed back as a file Uri, and the editor must receive its absolute
        // path in the imagePath extra.
        File image = TestImages.writeQuarters(
                new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/a.png"), 4, 4);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(image.getAbsolutePath(), edit.getStringExtra("imagePath"));
    }

    @Test
    public void cameraPhotoOpensInTheEditor() throws Exception {
        TestImages.clearFileProviderRoots();
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.btnCamera));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The photo goes to a content Uri under the app's FileProvider authority rather than to a
        // raw file path.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.calrora.addtext.photoeditor.provider", output.getAuthority());
        // A second tap while the camera is out starts nothing.
        click(activity.findViewById(R.id.btnCamera));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // No data comes back, as camera apps given EXTRA_OUTPUT may return none. The screen must
        // therefore take the path from the file it handed out.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        File photo = new File(edit.getStringExtra("imagePath"));
        assertTrue(photo.exists());
        // The photo lives in the app's own external Pictures directory.
        assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getParentFile());

        // The screen may be recreated while the camera app is in front.
        click(activity.findViewById(R.id.btnCamera));
        camera = shadowOf(activity).getNextStartedActivityForResult();
        // Clearing the queue drops the camera intent, so the next read is the editor started after
        // recreation.
        shadowOf(activity).clearNextStartedActivities();
        activity = controller.recreate().get();
        // The recreated instance never started the camera, so its shadow can't route
        // receiveResult. Calling onActivityResult with the old request code checks that the new
        // instance still knows the pending photo file.
        activity.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(new File(edit.getStringExtra("imagePath")).exists());
    }

    @Test
    public void deniedPermissionsShowTheirAlerts() {
        // Holds two denied codes, and the same array answers both requests below.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        click(activity.findViewById(R.id.btnCamera));
        ShadowActivity.PermissionsRequest request = permissionsAsked();
        // Robolectric shows no permission dialog, so the answer is delivered by calling the
        // callback with the recorded request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals(activity.getString(R.string.alert_camera_permission), ShadowToast.getTextOfLatestToast());

        open(); // a fresh screen, as the permission dialog answered above was not the framework's
        click(activity.findViewById(R.id.btnLibrary));
        request = permissionsAsked();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals(activity.getString(R.string.alert_library_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedImagesOpenOnceStorageIsGranted() {
        click(activity.findViewById(R.id.btnSaveImage));
        ShadowActivity.PermissionsRequest request = permissionsAsked();
        // Granting through this result leaves the app's permission state unchanged.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(SaveImageActivity.class.getName(), startedScreen());

        // Only after a real grant does a tap open the saved list with no request first.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.btnSaveImage));
        assertEquals(SaveImageActivity.class.getName(), startedScreen());
    }
}
