// Stand-in for Google Mobile Ads (an ad service that is not served here): an ad's size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
