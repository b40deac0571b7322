package com.calrora.photoeditor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class ViewUtil {
    /**
     * The FileProvider that the manifest declares, the same one that the share screen uses.
     */
    private static final String PROVIDER_AUTHORITY = "com.calrora.addtext.photoeditor.provider";

    /**
     * Makes the file that the camera is to write, starts the camera for that result and returns
     * the file's path; null when the file can't be made.
     */
    public static String openCameraIntent(Activity activity, int requestCode) {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file;
        try {
            if (folder == null) {
                return null;
            }
            file = File.createTempFile("IMG_", ".jpg", folder);
        } catch (IOException e) {
            return null;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, PROVIDER_AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file.getAbsolutePath();
    }
}
