/*
 * Darkens a packed color for a pressed state by scaling its HSV value, keeping hue and saturation.
 */
package com.jalbebex.miriza.ui;

import android.graphics.Color;

public class PressedStateColorShade {
    public static final float DARKER_OR_LIGHTER_MULTIPLYING_FACTOR = 0.65f;

    public int getPressedStateColor(int originalColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(originalColor, hsv);
        // For example, a value of 0.8 becomes 0.52. HSVToColor without an alpha argument returns a
        // fully opaque color.
        hsv[2] *= DARKER_OR_LIGHTER_MULTIPLYING_FACTOR;
        return Color.HSVToColor(hsv);
    }
}
