package com.calrora.photoeditor.filter;

import android.content.Context;

import com.calrora.photoeditor.model.FilterItem;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Builds the filter for each position of the filter list, in the order of the thumbnails in
 * assets/filter: Original, Bright, Contrast, Mono, Sepia.
 */
public class GPUImageFilterTools {
    private FilterView filterView;

    public GPUImageFilterTools(Context context, FilterView filterView) {
        this.filterView = filterView;
    }

    /**
     * Builds the filter for that position at the starting strength and hands it to the screen; a
     * position past the list gives the plain filter.
     */
    public void filterImage(GPUImageView gpuImageView, int position) {
        GPUImageFilter filter;
        switch (position) {
            case 1:
                filter = new GPUImageBrightnessFilter(0f);
                break;
            case 2:
                filter = new GPUImageContrastFilter(1f);
                break;
            case 3:
                filter = new GPUImageSaturationFilter(1f);
                break;
            case 4:
                filter = new GPUImageSepiaFilter(0f);
                break;
            default:
                filter = new GPUImageFilter();
                break;
        }
        new FilterAdjuster(filter).adjust(FilterItem.DEFAULT_VALUE);
        filterView.onFilterSeted(filter);
    }

    /**
     * Sets a filter's strength from a percentage; the plain filter has nothing to adjust.
     */
    public static class FilterAdjuster {
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public boolean canAdjust() {
            return filter instanceof GPUImageBrightnessFilter || filter instanceof GPUImageContrastFilter
                    || filter instanceof GPUImageSaturationFilter || filter instanceof GPUImageSepiaFilter;
        }

        /**
         * 0 leaves the image as it is and 100 gives the full effect: brightness up to +0.5,
         * contrast up to twice, colour down to grey, the full sepia tone.
         */
        public void adjust(int percent) {
            float amount = percent / 100f;
            if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(amount * 0.5f);
            } else if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(1f + amount);
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(1f - amount);
            } else if (filter instanceof GPUImageSepiaFilter) {
                ((GPUImageSepiaFilter) filter).setIntensity(amount);
            }
        }
    }
}
