/*
 * Applies the icon font stored in the app's assets to a given TextView, creating the Typeface from
 * assets anew on every call.
 */
package com.jalbebex.miriza.utilities.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtilities {
    private static final String IMAGE_FONT_PATH = "fonts/icomoon.ttf";
    
    public static void setImageFont(Context context,
                                     TextView textViewForImageFont) {
        Typeface typeFace =
                Typeface.createFromAsset(context.getAssets(), IMAGE_FONT_PATH);
        textViewForImageFont.setTypeface(typeFace);
    }
}
