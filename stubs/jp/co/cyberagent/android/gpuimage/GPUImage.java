// Stand-in for GPUImage (an OpenGL ES renderer; no GL runs here): holds the image and its filter and
// computes the filtered image on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImage {
    /** CENTER_INSIDE: the whole image, as large as fits. */
    public enum ScaleType { CENTER_INSIDE }

    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    void setImage(Bitmap image) {
        this.image = image;
    }

    void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** The image through the current filter, as a new bitmap; null with no image. */
    public Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : filter.apply(image);
    }
}
