/*
 * Immutable pair of int resource values, one for the dark theme and one for the light theme, which
 * are compared, hashed and printed together.
 */
package app.ui.compose;

public final class ThemedDrawable {

    public final int darkRes;

    public final int lightRes;

    public ThemedDrawable(int darkRes, int lightRes) {
        this.darkRes = darkRes;
        this.lightRes = lightRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemedDrawable)) {
            return false;
        }
        ThemedDrawable themedDrawable = (ThemedDrawable) obj;
        return this.darkRes == themedDrawable.darkRes && this.lightRes == themedDrawable.lightRes;
    }

    @Override
    public final int hashCode() {
        // darkRes is weighted by 31, so swapped pairs usually hash apart: (1, 2) gives 2 + 31 =
        // 33, while (2, 1) gives 1 + 62 = 63.
        return Integer.hashCode(this.lightRes) + (Integer.hashCode(this.darkRes) * 31);
    }

    @Override
    public final String toString() {
        return "ThemedDrawable(darkRes=" + this.darkRes + ", lightRes=" + this.lightRes + ")";
    }
}
