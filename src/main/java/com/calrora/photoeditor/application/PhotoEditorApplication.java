/*
 * Sets up app-wide services once per process when the application starts: the Facebook SDK with
 * the app id read from resources, Hawk key-value storage, and Crashlytics crash reporting through
 * Fabric.
 */
package com.calrora.photoeditor.application;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.calrora.photoeditor.R;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.FacebookSdk;
import com.orhanobut.hawk.Hawk;

import io.fabric.sdk.android.Fabric;

public class PhotoEditorApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        FacebookSdk.setApplicationId(getString(R.string.facebook_id));
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Hawk must be built here, before any code reads or writes through it.
        Hawk.init(getApplicationContext()).build();

        final Crashlytics crashlytics = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();
        MultiDex.install(this);
        Fabric.with(this, crashlytics);
    }
}
