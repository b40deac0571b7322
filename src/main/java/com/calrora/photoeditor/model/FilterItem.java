package com.calrora.photoeditor.model;

/**
 * One filter of the filter list: its thumbnail in assets, its name, the strength kept for it and
 * whether it is the chosen one.
 */
public class FilterItem {
    /**
     * Strength, in percent, that a filter starts with before the user moves the seek bar.
     */
    public static final int DEFAULT_VALUE = 50;

    private String path;
    private String name;
    private int value = DEFAULT_VALUE;
    private boolean selected;

    public FilterItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
