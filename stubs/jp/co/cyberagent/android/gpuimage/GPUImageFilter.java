// Stand-in for GPUImage (an OpenGL ES renderer; no GL runs here): the plain filter, which leaves the
// colours as they are. Its subclasses change each pixel's colour on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageFilter {

    /** A new bitmap: each pixel of the source through filterColor, alpha kept. */
    Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            rgb[0] = Color.red(color) / 255f;
            rgb[1] = Color.green(color) / 255f;
            rgb[2] = Color.blue(color) / 255f;
            filterColor(rgb);
            pixels[i] = Color.argb(Color.alpha(color), channel(rgb[0]), channel(rgb[1]), channel(rgb[2]));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Changes one colour, each channel from 0 to 1, in place. */
    protected void filterColor(float[] rgb) {
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }

    static float luminance(float[] rgb) {
        return 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
    }
}
