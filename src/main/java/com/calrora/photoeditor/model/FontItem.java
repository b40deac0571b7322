package com.calrora.photoeditor.model;

import android.graphics.Typeface;

/**
 * One font of the font picker: the sample text it shows and the typeface it applies.
 */
public class FontItem {
    private String text;
    private Typeface value;

    public FontItem(String text, Typeface value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public Typeface getValue() {
        return value;
    }
}
