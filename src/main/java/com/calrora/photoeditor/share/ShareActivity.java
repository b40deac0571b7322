/*
 * Shows the image whose file path arrives in the "imagePath" intent extra and lets the user share
 * it to Facebook, Instagram or Messenger, or close the screen. onCreate binds the views, loads the
 * preview with Glide, then adds a banner ad. Each button click first rebuilds the shared uri field
 * from path, and the chosen handler then uses it. The Facebook handler reads the file at path as a
 * bitmap instead of using the uri. Every share handler first checks that the target app is
 * installed and shows a long toast when it is not.
 */
package com.calrora.photoeditor.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.utils.AppUtils;
import com.calrora.photoeditor.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.io.File;

public class ShareActivity extends AppCompatActivity {

    private String PATH = "path";
    @BindView(R.id.imgPhotoShare)
    ImageView imgPhotoShare;

    /**
     * Set once in init from the "imagePath" extra. The click handler builds a File from it, so it
     * must be non-null before any button is pressed.
     */
    private String path;
    private Intent intent;
    /**
     * Rebuilt at the start of every onViewClicked call, before the switch, so insta and messenger
     * always see the Uri for the current path.
     */
    private Uri uri;

    /**
     * Ad unit id that showNativeGG passes to setAdUnitId.
     */
    String ID_GOOLE = "YOUR_AD_UNIT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Binding must come before init, because init loads into imgPhotoShare, which is only
        // assigned by the binding.
        ButterKnife.bind(this);
        init();
        showNativeGG();
    }

    private void init() {
        path = getIntent().getStringExtra("imagePath");
        // thumbnail(0.1f) shows a tenth-size version first while the full image loads, and
        // bg_image stays visible until either one arrives.
        Glide.with(this)
                .load(path)
                .thumbnail(0.1f)
                .apply(new RequestOptions().placeholderOf(R.drawable.bg_image))
                .into(imgPhotoShare);
    }

    @OnClick({R.id.btnFB, R.id.btnIns, R.id.btnMes, R.id.btnHome})
    public void onViewClicked(View view) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                    this,
                    "com.calrora.addtext.photoeditor.provider", //(use your app signature + ".provider" )
                    file);
        } else {
            uri = Uri.fromFile(file.getAbsoluteFile());
        }
        // Each of the four bound button ids maps to one action, and any other id does nothing.
        switch (view.getId()) {
            case R.id.btnFB:
                facebook();
                break;
            case R.id.btnIns:
                insta();
                break;
            case R.id.btnMes:
                messenger();
                break;
            case R.id.btnHome:
                finish();
                break;
        }
    }

    private void facebook() {
        if (AppUtils.appInstalledOrNot(ShareActivity.this, "com.facebook.katana")) {
            ShareDialog shareDialog = new ShareDialog(this);
            // decodeFile loads the whole image into memory and returns null if the file cannot be
            // decoded.
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(BitmapFactory.decodeFile(path))
                    .build();
            SharePhotoContent content =
                    new SharePhotoContent.Builder().addPhoto(photo).build();
            shareDialog.show(content);
        } else {
            Toast.makeText(getBaseContext(), R.string.facebook_not_install, Toast.LENGTH_LONG).show();
        }
    }

    public void insta() {
        if (AppUtils.appInstalledOrNot(ShareActivity.this, "com.instagram.android")) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");

            intent.putExtra(Intent.EXTRA_STREAM, uri);

            intent.setPackage("com.instagram.android");
            startActivity(Intent.createChooser(intent, Constants.SHARE_TITLE));
        } else {
            Toast.makeText(getBaseContext(), R.string.instagram_not_install, Toast.LENGTH_LONG).show();
        }
    }

    public void messenger() {
        try {
            // If Messenger cannot open the share, the ActivityNotFoundException is caught and the
            // screen stays as it was.
            if (MessengerUtils.hasMessengerInstalled(this)) {
                MessengerUtils.shareToMessenger(this, 1, ShareToMessengerParams.newBuilder(uri, "image/*").build());
            } else {
                Toast.makeText(getBaseContext(), R.string.message_not_install, Toast.LENGTH_LONG).show();
            }
        } catch (ActivityNotFoundException e) {
            e.getLocalizedMessage();
        }
    }

    private void showNativeGG() {
        // MEDIUM_RECTANGLE is the 300x250 dp ad size. Every entry of the google_test_device array
        // is registered as a test device before the request is built.
        PublisherAdView mPublisherAdView = new PublisherAdView(getApplicationContext());
        mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        mPublisherAdView.setAdUnitId(ID_GOOLE);
        LinearLayout containerGG = findViewById(R.id.native_ad_container_gg);
        PublisherAdRequest.Builder addBuilder = new PublisherAdRequest.Builder();
        String[] deviceIds = getResources().getStringArray(R.array.google_test_device);
        for (String deviceId : deviceIds) {
            addBuilder.addTestDevice(deviceId);
        }
        // Clearing the container first ensures it holds only this ad view, even if views were
        // already in it.
        containerGG.removeAllViews();
        containerGG.addView(mPublisherAdView);
        mPublisherAdView.loadAd(addBuilder.build());
    }
}
