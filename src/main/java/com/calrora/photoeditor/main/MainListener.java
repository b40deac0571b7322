/*
 * Declares one callback, closeDrawer, taking nothing and returning nothing.
 */
package com.calrora.photoeditor.main;

public interface MainListener {
    void closeDrawer();
}
