package com.calrora.photoeditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.calrora.photoeditor.model.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    /**
     * Writes the bitmap to path as a JPEG; true when written.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        return writeBitmap(path, bitmap, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Writes the bitmap to path in that format, making its folder first; false when there is no
     * bitmap or it can't be written.
     */
    static boolean writeBitmap(String path, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File folder = file.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A new file, not there yet, in DCIM/folderName of external storage, named by the time; null
     * when that folder can't be made.
     */
    public static File getNewFile(Context context, String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/DCIM/" + folderName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(folder, name + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + ".jpg");
        }
        return file;
    }

    /**
     * Adds each image file in dir, newest first; nothing when dir is not there.
     */
    public static void getSaveListImages(File dir, ArrayList<ImageItem> listImages) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                listImages.add(new ImageItem(file.getAbsolutePath()));
            }
        }
    }
}
