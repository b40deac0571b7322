package com.calrora.photoeditor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.calrora.photoeditor.model.FilterItem;
import com.calrora.photoeditor.sticker.StickersItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class BitmapUtils {

    public static Drawable bitmapToDrawable(Resources resources, Bitmap bitmap) {
        return new BitmapDrawable(resources, bitmap);
    }

    /**
     * A new bitmap, mirrored left to right.
     */
    public static Bitmap flipHorizontalBitmap(Bitmap bitmap) {
        return movePixels(bitmap, false, true, false);
    }

    /**
     * A new bitmap, mirrored top to bottom.
     */
    public static Bitmap flipVerticalBitmap(Bitmap bitmap) {
        return movePixels(bitmap, false, false, true);
    }

    /**
     * A new bitmap, turned by degrees rounded to a quarter turn (clockwise when positive).
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        int quarters = Math.floorMod(Math.round(degrees / 90f), 4);
        // A clockwise quarter turn is a transpose then a left-right mirror; a half turn mirrors both
        // ways.
        switch (quarters) {
            case 1:
                return movePixels(bitmap, true, true, false);
            case 2:
                return movePixels(bitmap, false, true, true);
            case 3:
                return movePixels(bitmap, true, false, true);
            default:
                return movePixels(bitmap, false, false, false);
        }
    }

    /**
     * A new bitmap with each pixel moved: first transposed (rows become columns) if asked, then
     * mirrored left to right and top to bottom if asked.
     */
    private static Bitmap movePixels(Bitmap bitmap, boolean transpose, boolean mirrorX, boolean mirrorY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int newWidth = transpose ? height : width;
        int newHeight = transpose ? width : height;
        int[] moved = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int newX = transpose ? y : x;
                int newY = transpose ? x : y;
                if (mirrorX) {
                    newX = newWidth - 1 - newX;
                }
                if (mirrorY) {
                    newY = newHeight - 1 - newY;
                }
                moved[newY * newWidth + newX] = pixels[y * width + x];
            }
        }
        Bitmap result = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        result.setPixels(moved, 0, newWidth, 0, 0, newWidth, newHeight);
        return result;
    }

    /**
     * The bitmap scaled, keeping its shape, to fit within width x height.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * One filter for each thumbnail in assetsDir, in name order, which is the order of
     * GPUImageFilterTools; a thumbnail "2_Contrast.png" gives the name "Contrast".
     */
    public static ArrayList<FilterItem> getlistFilter(Context context, String assetsDir) {
        ArrayList<FilterItem> items = new ArrayList<>();
        for (String file : listAssets(context, assetsDir)) {
            String name = withoutExtension(file);
            items.add(new FilterItem(assetsDir + "/" + file, name.substring(name.indexOf('_') + 1)));
        }
        return items;
    }

    /**
     * One sticker for each image in assetsDir, in name order.
     */
    public static ArrayList<StickersItem> getListSticker(Context context, String assetsDir) {
        ArrayList<StickersItem> items = new ArrayList<>();
        for (String file : listAssets(context, assetsDir)) {
            items.add(new StickersItem(assetsDir + "/" + file));
        }
        return items;
    }

    /**
     * One category for each icon in assetsDir, in name order; the icon "emoji.png" in
     * "stickers/menu" opens the folder "stickers/emoji".
     */
    public static ArrayList<MenuStickerItem> getListMenuSticker(Context context, String assetsDir) {
        ArrayList<MenuStickerItem> items = new ArrayList<>();
        String parent = assetsDir.substring(0, assetsDir.lastIndexOf('/') + 1);
        for (String file : listAssets(context, assetsDir)) {
            items.add(new MenuStickerItem(assetsDir + "/" + file, parent + withoutExtension(file)));
        }
        return items;
    }

    /**
     * The image at path in assets, or null when it can't be read.
     */
    public static Bitmap getBitmapFromAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String[] listAssets(Context context, String assetsDir) {
        String[] files;
        try {
            files = context.getAssets().list(assetsDir);
        } catch (IOException e) {
            return new String[0];
        }
        if (files == null) {
            return new String[0];
        }
        Arrays.sort(files);
        return files;
    }

    private static String withoutExtension(String file) {
        int dot = file.lastIndexOf('.');
        return dot > 0 ? file.substring(0, dot) : file;
    }
}
