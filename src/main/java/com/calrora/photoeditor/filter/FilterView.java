/*
 * Callbacks reporting a chosen filter entry and the GPU filter to display.
 */
package com.calrora.photoeditor.filter;

import com.calrora.photoeditor.model.FilterItem;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public interface FilterView {
    void onFilterSeted(GPUImageFilter filter);
    void onFilterSelect(int position, FilterItem filterItem);
}
