/*
 * Menu screen offering a privacy policy page, the app's Google Play page for rating, and a
 * plain-text share of that store link, with the same single medium-rectangle ad as the home
 * screen. Each button builds an implicit intent and hands it to the system. The store address is
 * built from getPackageName, so it follows the installed package.
 */
package com.calrora.photoeditor.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class SlideMenuActivity extends AppCompatActivity {
    String ID_GOOLE = "YOUR_AD_UNIT_ID_MENU";
    private PublisherAdView adView;
    /**
     * Web address the policy button opens with ACTION_VIEW.
     */
    private final String policy = "https://policy.example/privacy-policy/";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_menu);
        ButterKnife.bind(this);
        showNativeGG();
    }

    @Override protected void onDestroy() {
        // The ad view's loading work and resources end with the screen.
        adView.destroy();
        super.onDestroy();
    }

    @OnClick({ R.id.btnShare, R.id.btnPolicy, R.id.btnRateUs }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPolicy:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(policy));
                startActivity(intent);
                break;
            case R.id.btnRateUs:
                // The address ends with the package name from getPackageName, so the rate and
                // share buttons point at the same listing.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName()));
                startActivity(intent2);
                break;
            case R.id.btnShare:
                // ACTION_SEND with type text/plain offers the link to any app that accepts shared
                // text.
                Intent ints = new Intent();
                ints.setAction(Intent.ACTION_SEND);
                ints.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+ getPackageName());
                ints.setType("text/plain");
                startActivity(ints);
                break;
        }
    }

    /**
     * Same setup as MainActivity.showNativeGG but with this screen's ad unit id; onDestroy relies
     * on adView being set here.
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
