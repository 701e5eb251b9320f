/*
 * Darkens a color for a pressed state by multiplying its HSV value by 0.65 and keeping hue and
 * saturation; the result is always fully opaque.
 */
package com.jalbebex.miriza.utilities.ui;

import android.graphics.Color;

public class PressedStateColorShade {
    public static final float DARKER_OR_LIGHTER_MULTIPLYING_FACTOR = 0.65f;

    public int getPressedStateColor(int originalColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(originalColor, hsv);
        hsv[2] *= DARKER_OR_LIGHTER_MULTIPLYING_FACTOR;
        return Color.HSVToColor(hsv);
    }
}
