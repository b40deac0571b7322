/*
 * Shows a splash layout while an interstitial ad loads, then moves to the main screen. onCreate
 * calls loadAds, which builds a request carrying the test devices from resources and attaches a
 * listener. The ad is shown as soon as it loads, and either closing it or a load failure leads to
 * skip, which opens MainActivity.
 */
package com.calrora.photoeditor.application;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.main.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class SplashActivity extends AppCompatActivity {

    PublisherInterstitialAd mPublisherInterstitialAd;
    String ID_ADS_GOOGLE = "YOUR_AD_UNIT_ID";
    PublisherAdRequest.Builder publisherAdRequestBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadAds();
    }

    private void loadAds() {
        mPublisherInterstitialAd = new PublisherInterstitialAd(getApplicationContext());
        mPublisherInterstitialAd.setAdUnitId(ID_ADS_GOOGLE);

        publisherAdRequestBuilder = new PublisherAdRequest.Builder();
        // Each id in the resource array is registered as a test device; an empty array adds none
        // and the request is built unchanged.
        for (String s : getResources().getStringArray(R.array.google_test_device)) {
            publisherAdRequestBuilder.addTestDevice(s);
        }

        mPublisherInterstitialAd.loadAd(publisherAdRequestBuilder.build());
        mPublisherInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mPublisherInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                skip();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                skip();
            }
        });
    }

    /**
     * Finishing after the start removes the splash from the back stack, so Back from the main
     * screen does not return here.
     */
    private void skip() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }
}
