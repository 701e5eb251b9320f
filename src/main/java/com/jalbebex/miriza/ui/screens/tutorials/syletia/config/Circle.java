/*
 * Holds four values for a circle, read from and written to JSON by Gson under the field names:
 * whether it is animated or filled, its border width and its radius. Instances never change after
 * construction, and equality compares all four fields.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config;

import com.google.gson.annotations.SerializedName;

public final class Circle {
    @SerializedName("animated")
    private final boolean animated;
    @SerializedName("borderWidth")
    private final float borderWidth;
    @SerializedName("filled")
    private final boolean filled;
    @SerializedName("radius")
    private final float radius;

    public Circle(boolean animated, float borderWidth, boolean filled, float radius) {
        this.animated = animated;
        this.borderWidth = borderWidth;
        this.filled = filled;
        this.radius = radius;
    }

    /**
     * Only the two float fields have getters; in this class animated and filled are read only by
     * equals, hashCode and toString.
     */
    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final float getRadius() {
        return this.radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Circle)) {
            return false;
        }
        Circle circle = (Circle) other;
        // Float.compare rather than == treats NaN as equal to NaN and tells 0.0f from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if (this.animated != circle.animated || Float.compare(this.borderWidth, circle.borderWidth) != 0 || this.filled != circle.filled) {
            return false;
        }
        return Float.compare(this.radius, circle.radius) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in declaration order, multiplying by 31 at each step, so
        // equal circles always get equal hashes.
        return (((Boolean.hashCode(this.animated) * 31 + Float.hashCode(this.borderWidth)) * 31 + Boolean.hashCode(this.filled)) * 31) + Float.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        return "Circle(animated=" + this.animated + ", borderWidth=" + this.borderWidth + ", filled=" + this.filled + ", radius=" + this.radius + ")";
    }
}
