/*
 * Home screen that sends the user to pick a photo, take one with the camera, browse saved images,
 * or open settings and the side menu, and shows one medium-rectangle ad. The library, camera and
 * saved actions go through permission(), which on API 23 and up checks runtime grants and requests
 * missing ones; onRequestPermissionsResult resumes the same action once access is granted. A
 * picked or captured photo's path is kept in imageUri and passed to EditActivity by
 * showEditScreen. openIntent blocks a second camera launch until onActivityResult runs.
 */
package com.calrora.photoeditor.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.edit.EditActivity;
import com.calrora.photoeditor.save.SaveImageActivity;
import com.calrora.photoeditor.setting.SettingActivity;
import com.calrora.photoeditor.utils.FileUtil;
import com.calrora.photoeditor.utils.ViewUtil;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class MainActivity extends AppCompatActivity {
    /**
     * True from launching the camera until onActivityResult runs, for any result; the camera
     * button does nothing meanwhile.
     */
    private boolean openIntent = false;
    /**
     * The camera code is both the permission request code and the activity result code given to
     * openCameraIntent. The library and saved codes only tag permission requests, since the picker
     * is started by ImagePicker itself.
     */
    private int CAMERA_RESQUEST_CODE = 1;
    private int LIBRARY_RESQUEST_CODE = 0;
    private int SAVED_RESQUEST_CODE = 2;
    /**
     * Path of the photo to edit, set by openCameraIntent before the camera returns or by the
     * picker's result.
     */
    private String imageUri;
    /**
     * Ad unit id given to the ad view in showNativeGG.
     */
    String ID_GOOLE = "YOUR_AD_UNIT_ID_MAIN";
    private PublisherAdView adView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        showNativeGG();
        // The camera's output path outlives the screen being recreated while the camera is out.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getString("imageUri");
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUri", imageUri);
    }

    @Override protected void onDestroy() {
        // The ad view's loading work and resources end with the screen.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Clicks arrive through the debouncing listeners set up by MainActivity_ViewBinding. Settings
     * and the side menu open directly; the other three go through permission().
     */
    @OnClick({ R.id.btnSaveImage,R.id.btnLibrary, R.id.btnSetting, R.id.btnCamera, R.id.btnMenu })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLibrary:
                permission(LIBRARY_RESQUEST_CODE);
                break;
            case R.id.btnSaveImage:
                permission(SAVED_RESQUEST_CODE);
                break;
            case R.id.btnSetting:
                Intent intenter = new Intent(this, SettingActivity.class);
                startActivity(intenter);
                break;
            case R.id.btnCamera:
                if (!openIntent) {
                    permission(CAMERA_RESQUEST_CODE);
                }
                break;
            case R.id.btnMenu:
                Intent intentmen = new Intent(MainActivity.this, SlideMenuActivity.class);
                startActivity(intentmen);
                break;
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the action runs at once. From 23 on, a
     * missing grant is requested and the action continues in onRequestPermissionsResult under the
     * same code.
     */
    private void permission(int requestCode) {
        if (requestCode == CAMERA_RESQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= 23) {
                String[] permissions =
                        { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE };
                // Launches only when camera and write access are both held; read access is
                // requested with them but not checked.
                if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(permissions[1]) == PackageManager.PERMISSION_GRANTED) {
                    openIntent = true;
                    imageUri = ViewUtil.openCameraIntent(this, CAMERA_RESQUEST_CODE);
                } else {
                    requestPermissions(permissions, CAMERA_RESQUEST_CODE);
                }
            } else {
                openIntent = true;
                imageUri = ViewUtil.openCameraIntent(this, CAMERA_RESQUEST_CODE);
            }
        } else if (requestCode == LIBRARY_RESQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= 23) {
                String[] permissions =
                        { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
                // The library and saved actions check only read access, though write access is
                // requested alongside it.
                if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    ImagePicker.create(this).folderMode(false).toolbarImageTitle("").toolbarArrowColor(Color.WHITE) // toolbar arrow color
                            .includeVideo(false).showCamera(false).single().enableLog(false).start();
                } else {
                    requestPermissions(permissions, LIBRARY_RESQUEST_CODE);
                }
            } else {
                ImagePicker.create(this).folderMode(false).toolbarImageTitle("").toolbarArrowColor(Color.WHITE) // toolbar arrow color
                        .includeVideo(false).showCamera(false).single().enableLog(false).start();
            }
        } else if (requestCode == SAVED_RESQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= 23) {
                String[] permissions =
                        { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
                if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MainActivity.this, SaveImageActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.animation_in_screen, R.anim.animation_out_screen);
                } else {
                    requestPermissions(permissions, SAVED_RESQUEST_CODE);
                }
            } else {
                Intent intent = new Intent(MainActivity.this, SaveImageActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.animation_in_screen, R.anim.animation_out_screen);
            }
        }
    }

    /**
     * A cancelled request delivers empty arrays, which the length checks treat as a denial. The
     * camera case needs at least two results with the first two granted, matching the check in
     * permission(). A denied saved request shows no message.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_RESQUEST_CODE) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openIntent = true;
                imageUri = ViewUtil.openCameraIntent(this, CAMERA_RESQUEST_CODE);
            } else {
                String alertString = getString(R.string.alert_camera_permission);
                Toast.makeText(getBaseContext(), alertString, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == LIBRARY_RESQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImagePicker.create(this).folderMode(false).toolbarImageTitle("").toolbarArrowColor(Color.WHITE) // toolbar arrow color
                        .includeVideo(false).showCamera(false).single().enableLog(false).start();
            } else {
                String alertString = getString(R.string.alert_library_permission);
                Toast.makeText(getBaseContext(), alertString, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == SAVED_RESQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(MainActivity.this, SaveImageActivity.class));
                overridePendingTransition(R.anim.animation_in_screen, R.anim.animation_out_screen);
            }
        }
    }

    /**
     * Only RESULT_OK is acted on. The picker and camera branches are checked independently, and
     * whichever matches opens the editor with imageUri.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // shouldHandle recognises the picker's own result. A result with no image leaves
            // imageUri unchanged and opens nothing.
            if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
                Image image = ImagePicker.getFirstImageOrNull(data);
                if (image != null) {
                    imageUri = image.getPath();
                    showEditScreen();
                }
            }
            if (requestCode == CAMERA_RESQUEST_CODE) {
                // Null means no camera output path was ever set, so nothing opens.
                if (imageUri != null) {
                    // Below Lollipop the thumbnail bitmap returned in the "data" extra is written
                    // to imageUri before editing.
                    // A camera app that wrote the file itself may return no intent or no extras.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        Bundle bundle = data != null ? data.getExtras() : null;
                        if (bundle != null) {
                            // Get the returned data
                            Bitmap bmp = (Bitmap) bundle.get("data");
                            if (bmp != null) {
                                FileUtil.saveBitmap(imageUri, bmp);
                            }
                        }
                    }
                    showEditScreen();
                }
            }
        }
        // Reset for every result, including a cancelled camera, so the camera button works again.
        openIntent = false;
    }

    /**
     * Passes imageUri under the "imagePath" extra and plays the slide-in transition.
     */
    private void showEditScreen() {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("imagePath", imageUri);
        startActivity(intent);
        overridePendingTransition(R.anim.animation_in_screen, R.anim.animation_out_screen);
    }

    /**
     * Builds the ad view on the application context and marks each id in the google_test_device
     * array as a test device. The container is emptied first so it holds only this view before the
     * request is sent. onDestroy relies on adView being set here.
     */
    private void showNativeGG() {
        adView = new PublisherAdView(getApplicationContext());
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(ID_GOOLE);
        LinearLayout containerLayout = findViewById(R.id.native_ad_container_gg);
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        String[] devices = getResources().getStringArray(R.array.google_test_device);
        for (String device : devices) {
            adRequestBuilder.addTestDevice(device);
        }
        containerLayout.removeAllViews();
        containerLayout.addView(adView);
        PublisherAdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
    }
}
