/*
 * Immutable value holding a fitted width, height and scale; two results with the same three floats
 * are equal and hash alike.
 */
package app.image;

public final class ImageFitResult {
    public final float width;
    public final float height;
    public final float scale;

    public ImageFitResult(float width, float height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageFitResult)) return false;
        ImageFitResult o = (ImageFitResult) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0f apart from -0.0f,
        // matching Float.hashCode below.
        if (Float.compare(this.width, o.width) != 0) return false;
        if (Float.compare(this.height, o.height) != 0) return false;
        return Float.compare(this.scale, o.scale) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31 in field order: hashes 1, 2, 3 give
        // (1*31+2)*31+3 = 1026.
        return (Float.hashCode(this.width) * 31 + Float.hashCode(this.height)) * 31 + Float.hashCode(this.scale);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFitResult(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(")");
        return sb.toString();
    }
}
