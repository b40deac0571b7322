// Stand-in for Google Mobile Ads (an ad service that is not served here): the listener that an ad
// reports its load, failure and close to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
