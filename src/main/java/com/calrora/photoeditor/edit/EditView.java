/*
 * Callbacks through which a view receives color, shadow color and font choices.
 */
package com.calrora.photoeditor.edit;

import android.graphics.Typeface;

public interface EditView {
     void onColorSelected(int position,String color);

     void onColorShadowSelected(String shadowColor);

     void onFontSelected(Typeface typefaceSelected);

}
