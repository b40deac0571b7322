package com.calrora.photoeditor.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * One interstitial ad for the whole app, loaded ahead and shown before the share screen.
 */
public class InterstitialUtil {
    private static InterstitialUtil shareInstance;
    private static final String ID_ADS_GOOGLE = "YOUR_AD_UNIT_ID_INTERSTITIAL";

    private PublisherInterstitialAd interstitialAd;

    public static InterstitialUtil getShareIntance() {
        if (shareInstance == null) {
            shareInstance = new InterstitialUtil();
        }
        return shareInstance;
    }

    public void init(Context context) {
        interstitialAd = new PublisherInterstitialAd(context);
        interstitialAd.setAdUnitId(ID_ADS_GOOGLE);
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    /**
     * Shows the ad if one has loaded and calls onAdClose when it closes; with no ad, calls it at
     * once.
     */
    public void showInterstitialAd(final AdCloseListener listener) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    listener.onAdClose();
                }
            });
            interstitialAd.show();
        } else {
            listener.onAdClose();
        }
    }

    public interface AdCloseListener {
        void onAdClose();
    }
}
