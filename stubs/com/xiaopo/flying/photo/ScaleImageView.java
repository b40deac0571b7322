// Stand-in for the zoomable photo view library (not served here): the image view that shows the
// photo being edited; an image uri is read and shown as a bitmap.
package com.xiaopo.flying.photo;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ScaleImageView extends ImageView {
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at the uri as a bitmap, or nothing when it can't be read. */
    @Override
    public void setImageURI(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException | SecurityException e) {
            setImageDrawable(null);
        }
    }
}
