/*
 * Holds a height and a width as floats, mapped to JSON by Gson under those names, fixed at
 * construction and compared by value.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config;

import com.google.gson.annotations.SerializedName;

public final class Size {
    @SerializedName("height")
    private final float height;
    @SerializedName("width")
    private final float width;

    public Size(float height, float width) {
        this.height = height;
        this.width = width;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size size = (Size) other;
        // Float.compare makes NaN equal to itself and keeps 0.0f apart from -0.0f, matching
        // Float.hashCode.
        return Float.compare(this.height, size.height) == 0 && Float.compare(this.width, size.width) == 0;
    }

    @Override
    public final int hashCode() {
        // Height's hash is weighted by 31 before width's is added, so a size and its transpose
        // usually hash differently.
        return Float.hashCode(this.width) + (Float.hashCode(this.height) * 31);
    }

    @Override
    public final String toString() {
        return "Size(height=" + this.height + ", width=" + this.width + ")";
    }
}
