/*
 * Wraps one list of supported models as a value object whose equality, hash code and text are
 * taken entirely from that list.
 */
package app.device3;

import java.util.ArrayList;

public final class HardwareProduct2 {
    public final ArrayList supportedModels;

    public HardwareProduct2(ArrayList supportedModels) {
        // The list is kept by reference, so mutating it after this object sits in a hash set or
        // map key makes it unfindable there.
        this.supportedModels = supportedModels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HardwareProduct2) {
                // Equal only when both lists hold equal elements in the same order, so [a, b] and
                // [b, a] give false.
                if (this.supportedModels.equals(((HardwareProduct2) obj).supportedModels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.supportedModels.hashCode();
    }

    @Override
    public final String toString() {
        return "HardwareProduct(supportedModels=" + this.supportedModels + ")";
    }
}
