/*
 * Tells whether an app is installed by asking the package manager for that package's info.
 */
package com.calrora.photoeditor.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    /**
     * Whether the app with that package name is installed.
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
