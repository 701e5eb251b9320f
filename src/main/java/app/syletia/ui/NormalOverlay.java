/*
 * Wraps a map as imageByTheme and derives equals, hashCode and toString from it; like
 * LottieOverlay it extends HealthPresenter directly rather than Overlay2.
 */
package app.syletia.ui;

import java.util.Map;

public final class NormalOverlay extends HealthPresenter {

    public final Object imageByTheme;

    public NormalOverlay(Map map) {
        this.imageByTheme = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NormalOverlay) && this.imageByTheme.equals(((NormalOverlay) other).imageByTheme);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageByTheme.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Normal, not the class name, so log searches must use that word.
        return "Normal(imageByTheme=" + this.imageByTheme + ")";
    }
}
