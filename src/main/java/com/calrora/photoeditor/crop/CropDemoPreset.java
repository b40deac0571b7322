package com.calrora.photoeditor.crop;

/**
 * Defines crop demo presets.
 */
enum CropDemoPreset {
    /**
     * Each constant names one crop demo mode.
     */
    RECT,
    CIRCULAR,
    CUSTOMIZED_OVERLAY,
    MIN_MAX_OVERRIDE,
    SCALE_CENTER_INSIDE,
    CUSTOM
}
