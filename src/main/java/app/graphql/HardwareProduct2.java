/*
 * Value holder for a list of supported models, with equals, hashCode and toString all taken from
 * that one list.
 */
package app.graphql;

import java.util.ArrayList;

public final class HardwareProduct2 {
    public final ArrayList supportedModels;

    public HardwareProduct2(ArrayList arrayList) {
        this.supportedModels = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // An object of any other class is never equal, even when it wraps an equal list;
            // identical references return true before the list is compared.
            return (obj instanceof HardwareProduct2) && this.supportedModels.equals(((HardwareProduct2) obj).supportedModels);
        }
        return true;
    }

    public final int hashCode() {
        return this.supportedModels.hashCode();
    }

    public final String toString() {
        return "HardwareProduct(supportedModels=" + this.supportedModels + ')';
    }
}
