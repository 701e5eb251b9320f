/*
 * Immutable pair of float coordinates with value equality, matching hashing and a readable text
 * form.
 */
package app.ui.compose;

public final class PercentagePosition {

    public final float x;

    public final float y;

    public PercentagePosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentagePosition)) {
            return false;
        }
        PercentagePosition percentagePosition = (PercentagePosition) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.x, percentagePosition.x) != 0) {
            return false;
        }
        return Float.compare(this.y, percentagePosition.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "PercentagePosition(x=" + this.x + ", y=" + this.y + ")";
    }
}
