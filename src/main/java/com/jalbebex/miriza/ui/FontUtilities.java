/*
 * Loads the icon font from the app's assets and applies it to a given TextView. Also exposes the
 * asset paths of two text fonts for callers to load themselves.
 */
package com.jalbebex.miriza.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtilities {
    private static final String IMAGE_FONT_PATH = "fonts/icomoon.ttf";
    public static final String UPDATE_FAILED_TEXT_FONT_PATH = "fonts/opensans_regular.ttf";
    public static final String UPDATE_FAILED_BUTTON_FONT_PATH = "fonts/opensans_semibold.ttf";

    public static void setImageFont(Context context, TextView textViewForImageFont) {
        // The typeface is created from the asset on every call; nothing is cached between calls.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), IMAGE_FONT_PATH);
        textViewForImageFont.setTypeface(typeFace);
    }
}
