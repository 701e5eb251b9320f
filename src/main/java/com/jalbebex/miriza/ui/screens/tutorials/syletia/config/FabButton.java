/*
 * Immutable value holding one expandable flag that Gson maps from the JSON key "expandable";
 * equality, hash and text form depend on that flag alone.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config;

import com.google.gson.annotations.SerializedName;

public final class FabButton {
    @SerializedName("expandable")
    private final boolean expandable;

    public FabButton(boolean expandable) {
        this.expandable = expandable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(obj instanceof FabButton)) {
            return false;
        }
        return this.expandable == ((FabButton) obj).expandable;
    }

    public int hashCode() {
        return Boolean.hashCode(this.expandable);
    }

    public String toString() {
        return "FabButton(expandable=" + this.expandable + ")";
    }
}
