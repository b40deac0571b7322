// Stand-in for Fabric (a crash-reporting service that is not served here): started with its kits,
// it reports nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
