/*
 * Wraps a map as imageByTheme and derives equals, hashCode and toString from it; unlike
 * CustomButtonOverlay it extends HealthPresenter directly rather than Overlay2.
 */
package app.syletia.ui;

import java.util.Map;

public final class LottieOverlay extends HealthPresenter {

    public final Object imageByTheme;

    public LottieOverlay(Map map) {
        this.imageByTheme = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LottieOverlay) && this.imageByTheme.equals(((LottieOverlay) other).imageByTheme);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageByTheme.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Lottie, not the class name, so log searches must use that word.
        return "Lottie(imageByTheme=" + this.imageByTheme + ")";
    }
}
