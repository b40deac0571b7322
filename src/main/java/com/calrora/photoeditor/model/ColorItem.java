package com.calrora.photoeditor.model;

/**
 * One colour of the text and shadow pickers, as a string that Color.parseColor reads.
 */
public class ColorItem {
    private String value;

    public ColorItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
