/*
 * Holds a map as imageByTheme and bases equality, hashing and toString on it, so two overlays
 * built from equal maps act as the same key in a set or map.
 */
package app.syletia.ui;

import java.util.Map;

public final class CustomButtonOverlay extends Overlay2 {

    public final Object imageByTheme;

    public CustomButtonOverlay(Map map) {
        this.imageByTheme = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Because the class is final, instanceof here can only match another
            // CustomButtonOverlay, so equality comes down to comparing the two maps.
            return (other instanceof CustomButtonOverlay) && this.imageByTheme.equals(((CustomButtonOverlay) other).imageByTheme);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageByTheme.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomButtonOverlay(imageByTheme=" + this.imageByTheme + ")";
    }
}
