// Stand-in for Google Mobile Ads (an ad service that is not served here): a full-screen ad. There
// is no ad server, so every load fails and show() shows nothing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    /** The code that a request gets when no ad comes back. */
    static final int ERROR_CODE_NO_FILL = 3;

    String adUnitId;
    private AdListener adListener;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The failure is posted to the main looper and goes to the listener set by then, never from
     * inside loadAd.
     */
    public void loadAd(PublisherAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "no ad loaded for " + adUnitId + ": there is no ad server here");
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /** An ad that never loaded shows nothing. */
    public void show() {
    }
}
